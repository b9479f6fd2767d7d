package app.game.screen;

import air.com.littlebigsnake.littlebigsnak.HidePrivacyPolicyCoroutine;
import air.com.littlebigsnake.littlebigsnak.MainActivity;
import button.ButtonStyle;
import button.LabelButton;
import core.Atlases;
import app.layout.CardLayouts;
import text.TextStyles;
import ui.BaseScreen;
import ui.ScreenGroup;

public final class MenuScreen extends BaseScreen {
    public final LabelButton playButton;
    public final LabelButton privacyButton;

    public MenuScreen() {
        super(0);
        // Both buttons use the same BTN region for all three style states and the size-46 text
        // style.
        this.playButton = new LabelButton("Play", new ButtonStyle(Atlases.Region.BTN.region, Atlases.Region.BTN.region, Atlases.Region.BTN.region), TextStyles.of(TextStyles.Size._46));
        this.privacyButton = new LabelButton("Privacy Policy", new ButtonStyle(Atlases.Region.BTN.region, Atlases.Region.BTN.region, Atlases.Region.BTN.region), TextStyles.of(TextStyles.Size._46));
    }

    @Override
    public final void buildUi(ScreenGroup layoutGroup) {
        i9.j_2.d("<this>", layoutGroup);

        // Play Button
        layoutGroup.add(this.playButton);
        c.b_2.U(this.playButton, CardLayouts.topCardLayout);
        // The tap handlers are shared singletons, so they hold no per-screen state.
        this.playButton.onTap = LaunchNewGameAction.INSTANCE;

        // Privacy Button
        layoutGroup.add(this.privacyButton);
        c.b_2.U(this.privacyButton, CardLayouts.bottomCardLayout);
        this.privacyButton.onTap = OpenPrivacyPolicyAction.INSTANCE;
    }

    @Override
    public final void onBack() {
        // Check if Privacy Policy is open
        if (MainActivity.initialized) {
            MainActivity.initialized = false;
            i9.i_2.r(MainActivity.appScope, null, new HidePrivacyPolicyCoroutine(null), 3);
        } else {
            super.onBack();
        }
    }
}
