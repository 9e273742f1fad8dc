/*
 * Fetches the page whose address arrives in the "merkez" extra, takes the first double-quoted
 * string containing ".m3u8" from the response, prefixes it with "https:" and passes it to Player
 * under the same extra key. The HTTP answer arrives on a callback after onCreate has returned.
 * Each outcome of that callback ends in finish(), so this screen stays up only while the request
 * is pending. The scanning helpers all work the same way: find a marker, then cut out the text
 * between the nearest quotes on either side of it.
 */
package com.pellenix.england;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class m3u8_4 extends AppCompatActivity {
    ConstraintLayout constraintLayout;
    int position=0;
    String data;
    ImageView next,prev;
    private AdView mAdView;

    String link_;
    boolean flag=false;
    String scriptData;
    private InterstitialAd interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title-bar request and fullscreen flags come before super.onCreate and
        // setContentView, because a window feature has to be requested before any content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player2);



        link_ = getIntent().getStringExtra("merkez");


        AsyncHttpClient client = new AsyncHttpClient();
        client.get( link_, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte []responseBody) {
                data= new String(responseBody);
                data=getm3u8(data);
                data="https:"+data;
                try{
                    // The test is > 0 because data always starts with "https:", so a real match
                    // can never sit at index 0. When getm3u8 fails, data is "https:" followed by
                    // an exception message, and that goes to the toast branch unless the message
                    // itself contains ".m3u8".
                    if(data.indexOf(".m3u8")>0){

                        Intent intent = new Intent(getApplicationContext(), Player.class);
                        intent.putExtra("merkez",data);
                        startActivity(intent);}
                    else {
                        Toast.makeText(getApplicationContext(),"The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    // This runs after either branch, so the screen also closes once Player has
                    // been started.
                    finish();

                }
                catch (Exception e){finish();}

            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });




    }
    @Override
    public void onPause() {
        super.onPause();
    }
    private void player(){
    }


    @Override
    public void onBackPressed() {
        // Back closes the screen without cancelling the request, so its callback can still run
        // after this.
        finish();
    }
    public void enableSSLSocket() throws KeyManagementException, NoSuchAlgorithmException {
        // Uses the platform's default trust managers and hostname verification
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, new SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }
    // Returns the double-quoted text around the first ".m3u8" occurrence
    public String getm3u8(String data){
        try{
            // Worked example: in a"x.m3u8"b, index is 3, end is 8 and start is 1, so substring(2,
            // 8) gives x.m3u8. With no ".m3u8" at all, index is -1. indexOf then scans from the
            // start, lastIndexOf returns -1, and the result is the text before the first quote.
            int index = data.indexOf(".m3u8");
            int end = data.indexOf("\"", index);
            int start = data.lastIndexOf("\"",index);

            return data.substring(start + 1, end);
        } catch(Exception e){
            // A missing closing quote makes end -1, so substring throws. The caller then receives
            // the exception text in place of an address.
            return e.getMessage();

        }
    }
    /**
     * This is the same scan as getm3u8, but bounded by single quotes.
     */
    public String getm3u8_(String data){
        try{
            int index = data.indexOf(".m3u8");
            int end = data.indexOf("'", index);
            int start = data.lastIndexOf("'",index);
            return data.substring(start+1, end);
        } catch(Exception e){
            return e.getMessage();
        }
    }
    /**
     * This uses the same quote scan with a fixed host marker in place of ".m3u8". This version
     * uses single quotes and iplive_ uses double quotes.
     */
    public String iplive(String data){
        try{
            int index = data.indexOf("s29.ipcamlive.com");
            int end = data.indexOf("'", index);
            int start = data.lastIndexOf("'",index);
            return data.substring(start + 1, end);
        } catch(Exception e){
            return e.getMessage();

        }
    }
    public String iplive_(String data){
        try{
            int index = data.indexOf("s29.ipcamlive.com");
            int end = data.indexOf("\"", index);
            int start = data.lastIndexOf("\"",index);
            return data.substring(start+1, end);
        } catch(Exception e){
            return e.getMessage();
        }
    }



}
