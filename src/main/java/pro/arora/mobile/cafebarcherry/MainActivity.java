/*
 * Host activity whose whole behaviour comes from the navigation library's NavigationActivity.
 */
package pro.arora.mobile.cafebarcherry;

import com.reactnativenavigation.NavigationActivity;

public class MainActivity extends NavigationActivity {
}
