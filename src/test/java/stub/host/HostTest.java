package stub.host;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.imageio.ImageIO;

import org.junit.Test;

public class HostTest {

    @Test
    public void drivesTheActivityFromTypedCommandsAndSavesTheScreen() throws Exception {
        File png = new File("target/host/host-test.png").getAbsoluteFile();
        png.delete();
        String script = "show\nclick اجازه دسترسی\nallow\nscreenshot " + png + "\nquit\n";
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        int code;
        try {
            System.setProperty("host.activity", "ir.norrenix.caloriemeter.video.VideoActivity");
            System.setIn(new ByteArrayInputStream(script.getBytes(UTF_8)));
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            code = Start.run(new PrintStream(OutputStream.nullOutputStream()));
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
            System.clearProperty("host.activity");
        }
        String[] screens = printed.toString("UTF-8").split("\n> ");
        assertEquals(0, code);
        assertEquals(6, screens.length); // the first screen, then one after each command
        assertTrue(screens[1].contains("  AppCompatButton #permission_button \"اجازه دسترسی\""));
        assertTrue(screens[2].contains("[the app asks for android.permission.WRITE_EXTERNAL_STORAGE, "));
        // allowed: the video list (still empty) takes the prompt's place
        assertTrue(screens[3].contains("AppCompatTextView #video_list_empty"));
        assertTrue(!screens[3].contains("#permission_button"));
        assertTrue(screens[4].contains("[saved " + png + ", 720x1280]"));

        BufferedImage image = ImageIO.read(png);
        assertEquals(720, image.getWidth());
        // drawn: the toolbar's colour above the window's background
        assertNotEquals(image.getRGB(360, 1000), image.getRGB(700, 10));
    }
}
