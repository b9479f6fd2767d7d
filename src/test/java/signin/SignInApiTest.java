/*
 * Checks that SignInApi.API exists and that every SignInOptions equals any other, both ways and
 * with one hash, but never a non-options object.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SignInApiTest {
    @Test
    public void allOptionsAreEqual() {
        assertNotNull(SignInApi.API);
        SignInOptions other = new SignInOptions();

        assertTrue(SignInOptions.INSTANCE.equals(other));
        assertTrue(other.equals(SignInOptions.INSTANCE));
        assertEquals(SignInOptions.INSTANCE.hashCode(), other.hashCode());
        assertFalse(SignInOptions.INSTANCE.equals(new Object()));
    }
}
