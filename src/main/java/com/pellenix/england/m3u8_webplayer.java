package com.pellenix.england;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Downloads the page given under "merkez", cuts the quoted address around the first "ek" in it and
 * opens webview with it, or shows a toast and closes.
 */
public class m3u8_webplayer extends AppCompatActivity {
    String link_, ek;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player2);
        link_ = getIntent().getStringExtra("merkez");
        ek = getIntent().getStringExtra("ek");

        AsyncHttpClient client = new AsyncHttpClient();
        client.get(link_, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String data = new String(responseBody);
                if (data.indexOf(ek) >= 0) {
                    Intent intent = new Intent(getApplicationContext(), sonraki());
                    intent.putExtra("merkez", adres(getm3u8(data)));
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                }
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /** The screen that opens the cut address. */
    Class<?> sonraki() {
        return webview.class;
    }

    /** The address handed on, from the text cut out of the page. */
    String adres(String data) {
        return data;
    }

    // Returns the double-quoted text around the first "ek" occurrence
    public String getm3u8(String data) {
        int index = data.indexOf(ek);
        return data.substring(data.lastIndexOf("\"", index) + 1, data.indexOf("\"", index));
    }
}
