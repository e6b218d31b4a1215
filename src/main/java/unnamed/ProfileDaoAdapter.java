/*
 * Adapts one UserProfileDao_Impl to a single-argument Function1 by casting the argument to a
 * SQLiteConnection. The mode chosen at construction decides whether queryWith or executeWith
 * runs.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

import com.telritec.fitbuddy.data.database.UserProfileDao_Impl;

public final class ProfileDaoAdapter implements Function1 {
  public final int mode;
  public final UserProfileDao_Impl dao;


  public ProfileDaoAdapter(UserProfileDao_Impl impl, int i) {
    mode = i;
    dao = impl;
  }

  @Override
  public final Object invoke(final Object object) {
    UserProfileDao_Impl impl = dao;
    SQLiteConnection connection = (SQLiteConnection) object;
    // Only mode 0 runs queryWith; every other value, including negatives, runs executeWith.
    switch (mode) {
      case 0:
        return UserProfileDao_Impl.queryWith(impl, connection);
    }
    return UserProfileDao_Impl.executeWith(impl, connection);
  }
}
