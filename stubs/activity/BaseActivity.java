// Stand-in for AndroidX's ComponentActivity/AppCompatActivity: the platform Activity plus the back-press dispatcher.
package activity;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class BaseActivity extends Activity {
    private final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(super::onBackPressed);

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return dispatcher;
    }

    @Override
    public void onBackPressed() {
        dispatcher.onBackPressed();
    }
}
