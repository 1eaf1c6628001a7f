// Stand-in for the view holder an input connection is opened for (Compose's TextInputServiceAndroid) under a renamed name.
package app.ime;

import android.view.View;

public interface ConnectionHost {
    View getView();
}
