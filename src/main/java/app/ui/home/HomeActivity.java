/*
 * Plain activity that only inflates the home layout; it holds no state or logic.
 */
package app.ui.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cssiy.box.R;

/** The home screen the splash opens. */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
