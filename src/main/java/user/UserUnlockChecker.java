/*
 * Reports whether the current user is unlocked by asking the system user manager reached through
 * the given context.
 */
package user;

import android.content.Context;
import android.os.UserManager;

public abstract class UserUnlockChecker {
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
