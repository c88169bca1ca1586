/*
 * Shows a splash layout in the stored theme, waits briefly, then opens MainActivity and closes
 * itself. onCreate applies the theme named in preferences. onResume starts a background thread
 * that sleeps and then starts MainActivity, passing a STATUS extra of 0 only when the stored
 * launch count is 1.
 */
package justin.jacky.unitconverter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import justin.jacky.unitconverter.theme.ThemeHelper;

public class SplashScreenActivity extends AppCompatActivity {

    private String preThemes="default";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //---getPreTheme---//

        preThemes=PrefManager.getInstance().getPreThemeSharedPreferences(SplashScreenActivity.this);
        // Called ahead of super.onCreate and setContentView, so any theme it sets is in place
        // before the layout is inflated.
        ThemeHelper.applyTheme(preThemes);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Delays navigation by 200 ms off the main thread. Looper.prepare lets calls on this
        // thread that need a looper work; the looper is quit once the next screen is started, so
        // loop() returns and the thread ends.
        new Thread(){
            @Override
            public void run() {
                Looper.prepare();
                try {
                    sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }  finally {
                    // Inside finally, navigation happens even if the sleep is interrupted; a
                    // launch count of 1, the default when none is stored, marks the first launch
                    // and adds STATUS 0.
                    if(PrefManager.getInstance().getPrefLaunchCount(SplashScreenActivity.this)==1) {
                        Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("STATUS", 0);
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                    }else{
                        Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(mIntent);
                    }
                    // finish removes the splash from the back stack, so going back from
                    // MainActivity does not return here.
                    finish();
                    Looper.myLooper().quitSafely();
                }
                Looper.loop();
            }
        }.start();

    }

    /**
     * Left empty, so back does nothing while the splash waits.
     */
    @Override
    public void onBackPressed() {
    }
}
