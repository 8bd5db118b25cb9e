/*
 * Records which styles StyledPaint applies. Each applyStyles call applies the base from setStyle
 * first, then the given styles, but a call that repeats the last styles applies nothing. A null
 * array still applies the base and clears the repeat check, and a new base lets the same styles
 * apply again. A new paint is also antialiased.
 */
package appwidget.ui.weather.home.update;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StyledPaintTest {

    @Test
    public void appliesBaseThenStylesAndSkipsRepeats() {
        List<String> applied = new ArrayList<>();
        StyledPaint paint = new StyledPaint();
        paint.setStyle(p -> applied.add("base"));
        StyledPaint.PaintStyle red = p -> applied.add("red");
        StyledPaint.PaintStyle big = p -> applied.add("big");

        paint.applyStyles(red);
        // Same style as the last call, so nothing is applied, not even the base.
        paint.applyStyles(red);
        paint.applyStyles(big);

        assertEquals(Arrays.asList("base", "red", "base", "big"), applied);
        assertTrue(paint.isAntiAlias());
    }

    @Test
    public void resetAndNewBaseAreNotSkippedByTheRepeatCheck() {
        List<String> applied = new ArrayList<>();
        StyledPaint paint = new StyledPaint();
        paint.setStyle(p -> applied.add("base"));
        StyledPaint.PaintStyle red = p -> applied.add("red");

        paint.applyStyles(red);
        // Only the base is applied, and the next red no longer counts as a repeat.
        paint.applyStyles((StyledPaint.PaintStyle[]) null);
        paint.applyStyles(red);
        // After a new base, red applies again, with base2 ahead of it.
        paint.setStyle(p -> applied.add("base2"));
        paint.applyStyles(red);

        assertEquals(Arrays.asList("base", "red", "base", "base", "red", "base2", "red"), applied);
    }
}
