/*
 * Round-trips a FestivalInfo through a Parcel: the written fields come back and the unset gist
 * stays null. It also pins LuckyGodPosition's toString when the position is null.
 */
package com.eltenex.lucky;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FestivalInfoTest {

    @Test
    public void festivalSurvivesParcelAndPositionPrints() {
        FestivalInfo info = new FestivalInfo();
        info.festival = "Spring";
        info.desc = "lanterns";
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it must be rewound before reading.
        parcel.setDataPosition(0);
        FestivalInfo copy = FestivalInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Spring", copy.festival);
        assertNull(copy.gist);
        assertEquals("lanterns", copy.desc);
        assertEquals("LuckyGodPositionEntity{godsName='Xi', position='null'}",
                new LuckyGodPosition("Xi", null).toString());
    }
}
