// Stand-in for the app's base SDK (com.smile.sdk), not served: callback type for file downloads (no caller creates one).
package com.smile.sdk.okhttp.callback;

import java.io.File;

public abstract class FileCallBack extends Callback<File> {
}
