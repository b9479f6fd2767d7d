/*
 * Main menu with two buttons placed by card layouts: Play opens a new game screen, and Privacy
 * Policy shows the policy through MainActivity. MainActivity.initialized records that the policy
 * is on screen, so that onBack hides the policy instead of leaving the menu.
 */
package app.game.screen;

import air.com.littlebigsnake.littlebigsnak.HidePrivacyPolicyCoroutine;
import air.com.littlebigsnake.littlebigsnak.MainActivity;
import button.ButtonStyle;
import button.LabelButton;
import core.Atlases;
import app.layout.ApplyLayoutKt;
import app.layout.CardLayouts;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import text.TextStyles;
import ui.BaseScreen;
import ui.ScreenGroup;

public final class MenuScreen extends BaseScreen {
    public final LabelButton playButton;
    public final LabelButton privacyButton;

    public MenuScreen() {
        super(0);
        // Both buttons pass the same BTN region for all three style arguments and use the same
        // size-46 text style.
        this.playButton = new LabelButton("Play", new ButtonStyle(Atlases.Region.BTN.region, Atlases.Region.BTN.region, Atlases.Region.BTN.region), TextStyles.of(TextStyles.Size._46));
        this.privacyButton = new LabelButton("Privacy Policy", new ButtonStyle(Atlases.Region.BTN.region, Atlases.Region.BTN.region, Atlases.Region.BTN.region), TextStyles.of(TextStyles.Size._46));
    }

    @Override
    public final void buildUi(ScreenGroup layoutGroup) {
        Intrinsics.checkNotNullParameter(layoutGroup, "<this>");

        // Play Button
        layoutGroup.addActor(this.playButton);
        ApplyLayoutKt.applyLayout(this.playButton, CardLayouts.topCardLayout);
        // Both buttons get shared stateless callbacks, so no action object is created per screen.
        this.playButton.onTap = LaunchNewGameAction.INSTANCE;

        // Privacy Button
        layoutGroup.addActor(this.privacyButton);
        ApplyLayoutKt.applyLayout(this.privacyButton, CardLayouts.bottomCardLayout);
        this.privacyButton.onTap = OpenPrivacyPolicyAction.INSTANCE;
    }

    @Override
    public final void onBack() {
        // Check if Privacy Policy is open
        if (MainActivity.initialized) {
            // The flag is cleared before the hide coroutine is launched, so the next back press
            // falls through to the default handling.
            MainActivity.initialized = false;
            BuildersKt.launch(MainActivity.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HidePrivacyPolicyCoroutine(null));
        } else {
            super.onBack();
        }
    }
}
