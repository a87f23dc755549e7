package AppBase.NuroEngineX;

import android.app.Activity;

/**
 * The engine's base activity; the game's launcher activity extends it.
 */
public class MainActivity extends Activity
{
}
// MainActivity Class End
