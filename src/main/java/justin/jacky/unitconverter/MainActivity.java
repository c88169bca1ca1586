/*
 * Shows one unit family or the settings at a time, picked from a navigation drawer, in the
 * language the user stored. attachBaseContext wraps the context before anything else runs, so
 * every resource this activity loads, titles included, follows that language. onCreate connects
 * the drawer toggle to the action bar and a drawer listener that swaps pages into R.id.container.
 * itemId is the shared state: it starts at the length page, toShowPage updates it,
 * onSaveInstanceState stores it, and onCreate reads it back after a recreation to set the title
 * again.
 */
package justin.jacky.unitconverter;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import justin.jacky.unitconverter.settings.SettingsFragment;

/**
 * Hosts one page at a time, a unit family or the settings, picked in the navigation drawer.
 */
public class MainActivity extends AppCompatActivity {

    private static final String ITEM = "item";

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle toggle;
    private int itemId = R.id.length;

    @Override
    protected void attachBaseContext(Context newBase) {
        // This must happen here, before onCreate, because resources resolved earlier would keep
        // the system locale; for the stored value "0" the base keeps its own configuration.
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle listens to the drawer so the home icon follows its opening and closing;
        // syncState sets that icon to the drawer's state right now.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // This shows the home button; onOptionsItemSelected passes its clicks to the toggle, which
        // opens or closes the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(item -> {
            toShowPage(item);
            // The drawer closes only after the page has been replaced, so the user sees the new
            // page when it slides shut.
            drawerLayout.closeDrawers();
            return true;
        });

        // A null bundle means a fresh start rather than a recreation, so a rotation or theme
        // change neither counts as a launch nor adds a second page.
        if (savedInstanceState == null) {
            PrefManager.getInstance().setPrefLaunchCount(this);
            toShowPage(navigationView.getMenu().findItem(itemId));
        } else {
            // the FragmentManager brings back the page; only its title is set again
            itemId = savedInstanceState.getInt(ITEM);
            setTitle(navigationView.getMenu().findItem(itemId).getTitle());
        }
    }

    /**
     * Shows the page of a drawer entry; a family's key is its entry's id name, the word that
     * FragmentLength's switch expects.
     */
    private void toShowPage(MenuItem item) {
        // The id is kept so that onSaveInstanceState can store the current page.
        itemId = item.getItemId();
        item.setChecked(true);
        setTitle(item.getTitle());
        final Fragment fragment = itemId == R.id.settings ? new SettingsFragment()
                : FragmentLength.newInstance(item.getTitle().toString(), getResources().getResourceEntryName(itemId));
        // Replace removes the page that was there, so the container never holds more than one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ITEM, itemId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle takes the home button's click; every other item goes on to the default
        // handling.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
