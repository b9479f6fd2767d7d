/*
 * Runs a slot machine screen where one of three columns picks the bet, a label shows the balance,
 * and a button starts a spin of the reels in slotGroup. The balance lives in a MutableStateFlow.
 * show loads the stored value, then updateBalance collects changes, posts an UpdateBalanceAction
 * with each one and writes it to the store. spinHandler takes the bet only when the balance covers
 * it, and spinReels adds the bet times the summed win coefficients.
 */
package app.game.screen

import app.checkbox.CheckBoxModel
import app.checkbox.CheckBoxStyle
import app.checkbox.Wrapper
import app.layout.BlockRunnable
import app.layout.LayoutPresets
import app.layout.applyLayout
import app.slot.SlotGroup
import app.startup.LocalStore
import button.ButtonStyle
import button.ButtonView
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.utils.Align
import core.Atlases
import keys.StoreKey
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import text.TextStyles
import ui.BaseScreen
import ui.ScreenGroup

/**
 * Экран слота: выбор ставки, баланс, барабаны
 * и кнопка запуска.
 */
class GameScreen : BaseScreen(0) {

    /**
     * Bet values in column order; the first one is the default selection.
     */
    private val betAmounts = listOf(100, 250, 500)

    @JvmField
    val selectedBet = MutableStateFlow(betAmounts.first())

    private val balance = MutableStateFlow(10000L)

    // следит за балансом: обновляет подпись и сохраняет значение
    private fun updateBalance() {
        // Runs on the IO dispatcher, so the label change goes through Gdx.app.postRunnable to
        // reach the render thread. StateFlow emits its current value first, so the loaded balance
        // is handled at once, and quick successive changes may be merged into the latest one.
        scope.launch(Dispatchers.IO) {
            balance.collect { value ->
                Gdx.app.postRunnable(BlockRunnable(UpdateBalanceAction(this@GameScreen, value)))
                StoreKey.Balance.update { value }
            }
        }
    }

    private val infoBackground = Image(Atlases.Region.BTN.region)
    @JvmField
    val infoLabel = Label("", TextStyles.of(TextStyles.Size._46))

    @JvmField
    val columns = List(3) {
        CheckBoxModel(
            CheckBoxStyle(
                Atlases.Region.CB_DEF.region,
                Atlases.Region.CB_CHECK.region
            )
        )
    }

    // подписи под колонками
    private val betLabels = List(3) { Label("", TextStyles.of(TextStyles.Size._46)) }

    @JvmField
    val betButton = ButtonView(
        ButtonStyle(
            Atlases.Region.PLAY_DEF.region,
            Atlases.Region.PLAY_PRESS.region,
            Atlases.Region.PLAY_PRESS.region,
        )
    )

    private val slotGroup = SlotGroup()

    override fun show() {
        scope.launch {
            // A missing stored value falls back to 5000, not the 10000 the flow was created with.
            balance.value = LocalStore.Entry.read(StoreKey.Balance) ?: 5000L
            // Watched only once the saved value is in, so the starting 10000 is never saved over it.
            updateBalance()
        }
        super.show()
    }

    suspend fun spinReels() {
        val winItems = slotGroup.spin()
        // A null winSlotItems counts as no win. For example, a bet of 250 with coefficients 1.5
        // and 0.5 sums to 2.0, so 500 is added; toLong drops fractions, so 250 × 0.25 adds 62.
        val winPrice = winItems.winSlotItems?.map { it.priceCoff }?.sum() ?: 0f
        balance.value += (selectedBet.value * winPrice).toLong()
    }

    fun spinHandler() {
        scope.launch {
            // ставка списывается, только если хватает баланса
            val betTaken = CompletableDeferred<Boolean>()
            // The bet may bring the balance to exactly zero: 250 against 250 passes, while 200
            // against 250 fails and no spin happens.
            val enough = if (balance.value - selectedBet.value >= 0) {
                balance.value -= selectedBet.value
                true
            } else {
                false
            }
            betTaken.complete(enough)

            if (betTaken.await()) {
                spinReels()
            }

            // Reached whether or not the spin ran, so input comes back on even when the bet could
            // not be paid.
            betButton.isEnabled = true
            for (column in columns) {
                column.touchable = Touchable.enabled
            }
        }
    }

    override fun ScreenGroup.buildUi() {
        addActor(infoBackground)
        addActor(infoLabel)

        // Background and label share mainLayout, so the label, added later, draws centred on top
        // of the image.
        infoBackground.applyLayout(LayoutPresets.mainLayout)
        infoLabel.applyLayout(LayoutPresets.mainLayout)

        infoLabel.setAlignment(Align.center)

        addActor(betButton)
        betButton.applyLayout(LayoutPresets.secondaryLayout)
        betButton.onTap = ShowResultAction(this@GameScreen) as () -> Unit

        val radioGroup = Wrapper(0)

        // Each column and its label start at posX and step right by width plus horizontalSpacing;
        // with posX 0, width 100 and spacing 20 they land at 0, 120 and 240.
        var startColumnX = LayoutPresets.sidebarLayout.posX
        var startLabelX = LayoutPresets.sidebarLayout.posX
        // The index also picks from columns and betLabels, which hold 3 entries each, so
        // betAmounts must have no more than 3 entries.
        betAmounts.forEachIndexed { i, amount ->
            val column = columns[i]
            addActor(column)
            column.setBounds(
                startColumnX,
                LayoutPresets.sidebarLayout.posY,
                LayoutPresets.sidebarLayout.width,
                LayoutPresets.sidebarLayout.height,
            )
            startColumnX += LayoutPresets.sidebarLayout.width +
                LayoutPresets.sidebarLayout.horizontalSpacing
            // All columns share the same Wrapper instance, and each column's ApplyValueAction
            // carries its own amount.
            column.radioGroup = radioGroup
            column.onCheckedChange = ApplyValueAction(this@GameScreen, amount) as (Boolean) -> Unit

            val label = betLabels[i]
            addActor(label)
            label.setBounds(
                startLabelX,
                LayoutPresets.sidebarLayout.posY,
                LayoutPresets.sidebarLayout.width,
                LayoutPresets.sidebarLayout.height,
            )
            startLabelX += LayoutPresets.sidebarLayout.width +
                LayoutPresets.sidebarLayout.horizontalSpacing
            // Each label has the same bounds as its column and sits above it, so turning off touch
            // lets taps reach the checkbox below.
            label.touchable = Touchable.disabled
            label.setAlignment(Align.center)
            label.setText(amount) // ← показывает цену
        }

        // Matches the initial selectedBet, which is betAmounts.first().
        columns.first().setChecked()

        addActor(slotGroup)
        slotGroup.applyLayout(LayoutPresets.footerLayout)
    }

}
