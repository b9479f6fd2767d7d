package app.game.screen;

import air.com.littlebigsnake.littlebigsnak.MainActivity;
import air.com.littlebigsnake.littlebigsnak.ShowPrivacyPolicyCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenPrivacyPolicyAction extends Lambda implements Function0 {

    public static final OpenPrivacyPolicyAction INSTANCE = new OpenPrivacyPolicyAction();

    public OpenPrivacyPolicyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Set before launching the coroutine so that MenuScreen.onBack, which checks this flag,
        // hides the policy instead of navigating back.
        MainActivity.initialized = true;
        i9.i_2.r(MainActivity.appScope, null, new ShowPrivacyPolicyCoroutine(null), 3);
        return Unit.INSTANCE;
    }
}
