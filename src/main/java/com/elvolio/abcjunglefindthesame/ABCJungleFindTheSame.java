/*
 * Hosts a Cocos2d-x game in an Android activity, adding a text-to-speech engine and a
 * bottom-centred banner ad over the GL view. The static textToSpeak and goURL forward to the
 * instance that onCreate stores in me, so they depend on onCreate having run. Speech is switched
 * to US English in onInit once the engine reports ready, and the engine is shut down in onDestroy.
 */
package com.elvolio.abcjunglefindthesame;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class ABCJungleFindTheSame extends Cocos2dxActivity implements TextToSpeech.OnInitListener{

    static {
        System.loadLibrary("cocos2dcpp");
    }

    private AdView adView;
    private static ABCJungleFindTheSame me = null;
    private TextToSpeech tts;

    public static void textToSpeak(String _str)
    {
    	me._textToSpeak(_str);
    }
    
    public void _textToSpeak(String _str)
    {
		// QUEUE_FLUSH drops anything still queued or being spoken, so each call replaces the
		// previous utterance.
		tts.speak(_str, TextToSpeech.QUEUE_FLUSH, null);
    }
    
    public static void goURL(String _url)
    {
    	me._goURL(_url);
    }
    
    public void _goURL(String _url)
    {
    	_url = "market://details?id=" + _url;
    	Log.e("Test", "_goURL "+_url);
        	
    	Intent intent = new Intent(Intent.ACTION_VIEW);
    	intent.setData(Uri.parse(_url));
    	// If no installed app handles market: links, the error is only logged and nothing opens.
    	try {
    		me.startActivity(intent);
    	} catch (ActivityNotFoundException e) {
    		Log.e("Test", "_goURL " + e);
    	}
    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        me = this;
        
        // TTS
        tts = new TextToSpeech(this,this);
        // A rate of 0.7 speaks slower than the normal 1.0.
        tts.setSpeechRate(0.7f);
        
        int width;
        int height;

        final Display display = getWindowManager().getDefaultDisplay();
        {
        	width = display.getWidth();
            height = display.getHeight();
            display.getOrientation();
            
            Log.e("test", "test Width = " + width);
            Log.e("test", "test Height = " + height);
        }

        AdSize adsize = AdSize.BANNER;
        // Ad size follows display width in pixels: 1500 gives LEADERBOARD, 1000 gives FULL_BANNER,
        // 720 keeps BANNER.
        if(width >= 1456)
        {
        	adsize = AdSize.LEADERBOARD;
        }
        else if(width >= 936)
        {
        	adsize = AdSize.FULL_BANNER;
        }
        
        adView = new AdView(this);
        adView.setAdSize(adsize);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Anchors the ad at the bottom centre, overlaying the game view.
        adParams.gravity = (Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
            .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        adView.setBackgroundColor(Color.BLACK);
        
        addContentView(adView, adParams);

        adView.setBackgroundColor(Color.TRANSPARENT);

    }

    @Override
    protected void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }
    
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	final Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Request an 8-bit stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        
        return glSurfaceView;
    }

	@Override
	public void onInit(int status) {

		Log.e("TTS","onInit");
		if(status == TextToSpeech.SUCCESS){
			// The language is only set after a successful init; an unsupported result is logged
			// and the engine keeps its default.
			int result = tts.setLanguage(Locale.US);
			if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Log.e("TTS", "This Language is not supported");
			}
		}
		else{
			Log.e("TTS","Initilization Failed!");
		}
		
	}
}
