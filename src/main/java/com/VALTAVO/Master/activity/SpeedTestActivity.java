/*
 * Runs a network speed test screen. onCreate sets up edge-to-edge system bars and binds the gauge,
 * labels, button and shimmer placeholders by ID. It then starts SpeedTestTask 0 on a new thread
 * and posts SpeedTestTask 1 on the main thread two seconds later. runSpeedTest starts
 * TestStartTask 0 in the background and, three seconds later, runs TestStartTask 1 with the two
 * values they share. updateNeedle maps a speed to a needle angle, animates the needle on from the
 * previous angle and animates the speed label toward the new number.
 */
package com.VALTAVO.Master.activity;

import listeners.ValueUpdateListener;

import display.ScreenUtils;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import edgetoedge.BarStyle;
import edgetoedge.DarkModeDetector;
import edgetoedge.EdgeToEdgeApi26;
import edgetoedge.EdgeToEdgeApi29;
import edgetoedge.EdgeToEdgeBase;
import edgetoedge.EdgeToEdgeImpl;
import edgetoedge.ScrimColors;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import base.BaseActivity;

import handlers.ActivityBackCallback;
import handlers.SpeedTestClickListener;
import handlers.SpeedTestTask;
import handlers.TestStartTask;

public class SpeedTestActivity extends BaseActivity {

    public ImageView backButton;
    public TextView labelText;
    public Button startButton;
    public ShimmerFrameLayout downloadShimmer, uploadShimmer, pingShimmer, loadingShimmer;
    public TextView speedText;
    public ImageView  needleView;
    public TextView downloadLabel, uploadLabel, pingLabel;

    public boolean wasStarted;

    /**
     * Starts false in the constructor and is cleared again in finish().
     */
    public boolean isTesting;
    /**
     * The application's Linux user ID, read once in onCreate.
     */
    public int appUid;
    public DecimalFormat speedFormat;

    // target rotation angle
    public int targetAngle;
    // current rotation angle
    public int currentAngle;

    /**
     * Both start as empty strings rather than null.
     */
    public String serverInfo;
    public String clientInfo;

    /**
     * A 16 * 1024 = 16384-byte array allocated once per activity in the constructor; the final
     * reference never changes, though its contents can.
     */
    public final byte[] buffer;
    /**
     * Fixed test server address set in the constructor.
     */
    public final String serverUrl;

    /**
     * Angle 0, the resting position resetSpeed returns the needle to.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Initial values are set here rather than at the declarations, and both flags start false.
     */
    public SpeedTestActivity() {
        buffer = new byte[16 * 1024];
        serverUrl = "https://speedtestmng1.airtel.in.prod.hosts.ooklaserver.net:8080/";
        serverInfo = "";
        clientInfo = "";
        isTesting = false;
        wasStarted = false;
    }

    @Override
    public final void finish() {
        // isTesting is cleared before the activity finishes; the check only skips a write that
        // would change nothing.
        if (isTesting) {
            isTesting = false;
        }
        super.finish();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View decorView = getWindow().getDecorView();
        // Flags are reapplied only when focus is gained, restoring the hidden navigation bar after
        // focus returns.
        if(hasFocus){
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int lightColor = ScrimColors.LIGHT_SCRIM;
        int darkColor = ScrimColors.DARK_SCRIM;
        // The top bar is transparent in both light and dark mode, while the bottom bar gets the
        // light or dark scrim colour.
        BarStyle top = new BarStyle(Color.TRANSPARENT, Color.TRANSPARENT, DarkModeDetector.INSTANCE);
        BarStyle bottom = new BarStyle(lightColor, darkColor, DarkModeDetector.INSTANCE);
        View view = getWindow().getDecorView();
        // Both flags come from the same detector call on the same resources, so the status and
        // navigation bars get the same dark setting.
        boolean navigationDark = (Boolean) DarkModeDetector.INSTANCE.invoke(view.getResources());
        boolean statusDark = (Boolean) DarkModeDetector.INSTANCE.invoke(view.getResources());
        int version = Build.VERSION.SDK_INT;
        // The implementation depends on SDK level: 29 and above uses EdgeToEdgeApi29, 26 to 28
        // uses EdgeToEdgeApi26, and anything older uses EdgeToEdgeBase.
        EdgeToEdgeImpl impl = (version >= 29) ? new EdgeToEdgeApi29() : (
                (version >= 26) ? new EdgeToEdgeApi26() :
                        new EdgeToEdgeBase());
        Window window = getWindow();
        impl.setUp(top, bottom, window, view,navigationDark, statusDark);
        // The layout is set after the window setup, and every findViewById call below depends on
        // it.
        setContentView(2131492898);
        ScreenUtils.setUpContainer(this, (ViewGroup) findViewById(2131296326));
        backButton = findViewById(2131296491);
        labelText = findViewById(2131296846);
        startButton = findViewById(2131296772);
        downloadShimmer = findViewById(2131296686);
        uploadShimmer = findViewById(2131296459);
        pingShimmer = findViewById(2131296861);
        loadingShimmer = findViewById(2131296743);

        speedText = findViewById(2131296848);
        needleView = findViewById(2131296553);

        downloadLabel = findViewById(2131296845);
        uploadLabel = findViewById(2131296849);
        pingLabel = findViewById(2131296847);

        backButton.setOnClickListener(new SpeedTestClickListener(this, 0));

        // Three placeholders shimmer from the start; loadingShimmer is bound but not started here.
        downloadShimmer.startShimmer();
        uploadShimmer.startShimmer();
        pingShimmer.startShimmer();

        // US symbols fix '.' as the decimal separator in every device locale, so 12.3456 formats
        // as "12.35". That form is what Float.parseFloat in animateSpeedText accepts, while a
        // comma separator would make it throw.
        speedFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        appUid = getApplicationInfo().uid;
        startButton.setOnClickListener(new SpeedTestClickListener(this, 1));

        // SpeedTestTask 0 runs on its own thread. Task 1 is posted to a Handler bound to the main
        // looper, since onCreate runs on the main thread, and fires 2000 ms later.
        new Thread(new SpeedTestTask(this, 0)).start();

        Handler handler = new Handler();
        handler.postDelayed(new SpeedTestTask(this, 1), 2000);

        ActivityBackCallback callback = new ActivityBackCallback(this, 2);
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed when it is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public final void resetSpeed() {
        // The label animates to "0.00", and the needle turns from currentAngle back to
        // DEFAULT_VALUE over 500 ms around the image's centre; fillAfter keeps it at the end
        // angle.
        animateSpeedText("0.00");
        Animation rotateAnimation = new RotateAnimation(
                currentAngle,
                DEFAULT_VALUE,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(500);
        needleView.startAnimation(rotateAnimation);
    }

    public final void runSpeedTest() {
        // AtomicReference gives the background task and the later main-thread check a shared slot
        // whose writes are visible across threads. If the background task has not written yet, the
        // check sees the defaults FALSE and "Error".
        AtomicReference<Boolean> didStartFlag = new AtomicReference<>(Boolean.FALSE);
        AtomicReference<String> resultText = new AtomicReference<>("Error");
        // TestStartTask 0 takes (resultText, didStartFlag) while task 1 takes (didStartFlag,
        // resultText), so keep each argument order when editing.
        AsyncTask.execute(new TestStartTask(this, resultText, didStartFlag, 0));
        Handler handler = new Handler();
        // Runs 3000 ms later on the main thread, whether or not the background task has finished.
        handler.postDelayed(new TestStartTask(this, didStartFlag, resultText, 1), 3000);
    }

    public final void updateNeedle(Double downloadSpeed) {

        // A null argument becomes the text "null" through String.valueOf(Object), and parseFloat
        // then throws NumberFormatException.
        animateSpeedText(String.valueOf(downloadSpeed));

        // Piecewise mapping from speed to angle, each result truncated by the int cast. For
        // example, 5 gives 15, 40 gives 48, 80 gives 72, 150 gives 97 (from 97.5), 250 gives 125,
        // 400 gives 165, 600 gives 180 and 900 gives 216; anything above 1000 is held at 240.
        if (downloadSpeed <= 10) {
            targetAngle = (int) (3 * downloadSpeed);
        } else if (downloadSpeed <= 50) {
            targetAngle = (int) (1.2 * downloadSpeed);
        } else if (downloadSpeed <= 100) {
            targetAngle = (int) (0.90 * downloadSpeed);
        } else if (downloadSpeed <= 200) {
            targetAngle = (int) (0.65 * downloadSpeed);
        } else if (downloadSpeed <= 300) {
            targetAngle = (int) (0.5 * downloadSpeed);
        } else if (downloadSpeed <= 500) {
            targetAngle = (int) (105 + 0.15 * downloadSpeed);
        } else if (downloadSpeed <= 750) {
            targetAngle = (int) (60 + 0.2 * downloadSpeed);
        } else if (downloadSpeed <= 1000) {
            targetAngle = (int) (0.24 * downloadSpeed);
        } else {
            targetAngle = 240;
        }

        // Starts from currentAngle, so the needle moves on from wherever the previous animation
        // left it.
        Animation rotateAnimation = new RotateAnimation(
                currentAngle,
                targetAngle,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(500);
        needleView.startAnimation(rotateAnimation);

        // Stored after the animation starts, so the next call begins from this angle.
        currentAngle = targetAngle;
    }

    public final void animateSpeedText(String targetSpeed) {
        // Starts from the number currently shown, so the label must hold plain numeric text like
        // "0.00"; an empty or non-numeric label makes parseFloat throw NumberFormatException.
        ValueAnimator animator = ValueAnimator.ofFloat(
                Float.parseFloat(speedText.getText().toString()),
                Float.parseFloat(targetSpeed)
        );
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(500);
        // ValueUpdateListener with code 1 receives each animated frame value during the 500 ms
        // run.
        animator.addUpdateListener(new ValueUpdateListener(this, 1));
        animator.start();
    }
}
