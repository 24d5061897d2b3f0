/*
 * Finds every Java source file whose top-level package directory is junk plus one digit, opens
 * each one as an activity and checks the view it shows. For each file, the package declaration and
 * the first R.layout reference are read from the text, and the class is loaded under that name.
 * The test then expects the content view's first child to carry the layout's name as its tag.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opens every filler screen (junk0..junk9) and checks that it shows the layout its onCreate sets. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    private static final Pattern PACKAGE = Pattern.compile("^package ([\\w.]+);", Pattern.MULTILINE);
    private static final Pattern LAYOUT = Pattern.compile("R\\.layout\\.(\\w+)");

    @Test
    public void everyFillerScreenShowsItsLayout() throws Exception {
        List<Path> sources;
        try (Stream<Path> walk = Files.walk(Paths.get("src/main/java"))) {
            sources = walk.filter(p -> p.getFileName().toString().endsWith(".java"))
                    .filter(p -> p.getName(3).toString().matches("junk\\d"))
                    .collect(Collectors.toList());
        }
        // Pinning the file count makes a filler file that was added or removed fail the test,
        // instead of being skipped quietly.
        assertEquals(739, sources.size());
        for (Path source : sources) {
            String code = read(source);
            Matcher pkg = PACKAGE.matcher(code);
            Matcher layout = LAYOUT.matcher(code);
            // The source path is the message, so a failure names the file that lacks a package or
            // a layout.
            assertTrue(source.toString(), pkg.find() && layout.find());
            String name = source.getFileName().toString().replace(".java", "");
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(pkg.group(1) + "." + name);
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Only the first R.layout reference is compared, and the root view's tag must equal
            // that layout's resource name.
            assertEquals(source.toString(), layout.group(1), content.getChildAt(0).getTag());
            // Each screen is finished before the next one opens.
            activity.finish();
        }
    }

    private static String read(Path path) throws IOException {
        return new String(Files.readAllBytes(path), "UTF-8");
    }
}
