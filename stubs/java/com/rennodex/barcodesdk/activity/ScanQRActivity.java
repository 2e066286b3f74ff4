// Stand-in for the camera barcode scanner screen (com.rennodex.barcodesdk.activity.ScanQRActivity), not served:
// instead of the camera it shows a text field and an OK button; OK returns RESULT_OK with the typed code in
// the "scanCode" extra, back returns RESULT_CANCELED. Field id android.R.id.edit, button android.R.id.button1.
// Needs a manifest entry.
package com.rennodex.barcodesdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ScanQRActivity extends Activity {

    private EditText codeEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        codeEdit = new EditText(this);
        codeEdit.setId(android.R.id.edit);
        codeEdit.setHint("条码 / barcode");
        codeEdit.setSingleLine(true);
        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("scanCode", codeEdit.getText().toString());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(codeEdit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }
}
