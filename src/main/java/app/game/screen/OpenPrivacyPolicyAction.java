/*
 * Shared no-argument callback for the Privacy Policy button. It sets MainActivity.initialized so
 * that MenuScreen.onBack knows the policy is open, then launches the show coroutine on
 * MainActivity's main scope.
 */
package app.game.screen;

import air.com.littlebigsnake.littlebigsnak.MainActivity;
import air.com.littlebigsnake.littlebigsnak.ShowPrivacyPolicyCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OpenPrivacyPolicyAction extends Lambda implements Function0 {

    public static final OpenPrivacyPolicyAction INSTANCE = new OpenPrivacyPolicyAction();

    public OpenPrivacyPolicyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The flag is set before the launch, so a back press straight after the tap still takes
        // the hide path.
        MainActivity.initialized = true;
        BuildersKt.launch(MainActivity.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowPrivacyPolicyCoroutine(null));
        return Unit.INSTANCE;
    }
}
