import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import javax.imageio.ImageIO;

/**
 * Makes the placeholder assets: run from the project root, {@code java tools/MakeAssets.java}.
 * Writes src/main/assets/atlas/{ui,items}.{png,atlas} (one solid shape a region) and copies
 * DejaVuSans as fonts/main.ttf (core.Fonts' main font).
 */
public class MakeAssets {
  static final int CELL = 128;
  static final Path OUT = Path.of("src/main/assets");

  public static void main(String[] args) throws Exception {
    Files.createDirectories(OUT.resolve("atlas"));
    Files.createDirectories(OUT.resolve("fonts"));
    // name, colour (RGB), shape: r = rectangle, o = circle; an optional word drawn on it
    atlas("ui", new String[][] {
        {"BTN", "2E6FD8", "r", ""},        // blue button
        {"CB_DEF", "9E9E9E", "r", ""},     // grey: box unchecked
        {"CB_CHECK", "2EB84C", "r", ""},   // green: box checked
        {"PLAY_DEF", "F28C1E", "o", "SPIN"},   // orange: spin button up
        {"PLAY_PRESS", "8C2A12", "o", "SPIN"}, // dark red: spin button pressed / off
    });
    String[] itemColours = {"E53935", "FDD835", "43A047", "1E88E5", "8E24AA", "00ACC1"};
    String[][] items = new String[6][];
    for (int i = 0; i < 6; i++) items[i] = new String[] {"ITEM_" + (i + 1), itemColours[i], "o", ""};
    atlas("items", items);
    Files.copy(Path.of("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"),
        OUT.resolve("fonts/main.ttf"), StandardCopyOption.REPLACE_EXISTING);
  }

  static void atlas(String name, String[][] regions) throws Exception {
    int w = CELL * regions.length;
    BufferedImage img = new BufferedImage(w, CELL, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = img.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    StringBuilder text = new StringBuilder(name + ".png\nsize: " + w + "," + CELL
        + "\nformat: RGBA8888\nfilter: Linear,Linear\nrepeat: none\n");
    for (int i = 0; i < regions.length; i++) {
      String[] r = regions[i];
      int x = i * CELL;
      g.setColor(new Color(Integer.parseInt(r[1], 16)));
      if (r[2].equals("o")) g.fillOval(x + 4, 4, CELL - 8, CELL - 8);
      else g.fillRect(x + 4, 4, CELL - 8, CELL - 8);
      if (!r[3].isEmpty()) {
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        int tw = g.getFontMetrics().stringWidth(r[3]);
        g.drawString(r[3], x + (CELL - tw) / 2, CELL / 2 + 10);
      }
      text.append(r[0]).append("\n  bounds: ").append(x).append(",0,").append(CELL).append(',')
          .append(CELL).append('\n');
    }
    g.dispose();
    ImageIO.write(img, "png", new File(OUT.resolve("atlas/" + name + ".png").toString()));
    Files.writeString(OUT.resolve("atlas/" + name + ".atlas"), text);
  }
}
