// Stand-in for the YouTube Android Player API's base activity (a player service that can't be had here).
package d.b.a.c.a;

import android.app.Activity;

public class b extends Activity {
}
