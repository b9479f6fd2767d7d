/*
 * A shared sign-in option value. hashCode hashes a fixed array of false flags and nulls, so every
 * instance gets the same hash. equals is true for the same instance and false for other types; for
 * other SignInOptions it rests on EqualityUtil comparisons of null with null.
 */
package signin;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

import internal.EqualityUtil;

public final class SignInOptions implements Api.ApiOptions {
    @RecentlyNonNull
    public static final SignInOptions INSTANCE = new SignInOptions();

    @Override
    public int hashCode() {
        Boolean bool = Boolean.FALSE;

        return Arrays.hashCode(new Object[]{bool, bool, null, bool, bool, null, null, null, null});
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }

        return EqualityUtil.equal(null, null) && EqualityUtil.equal(null, null) && EqualityUtil.equal(null, null) && EqualityUtil.equal(null, null) && EqualityUtil.equal(null, null);
    }
}
