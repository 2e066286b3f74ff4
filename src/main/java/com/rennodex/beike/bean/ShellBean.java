/*
 * Empty supertype that most beans in this package extend; it adds no fields or methods.
 */
package com.rennodex.beike.bean;

public class ShellBean {
}
