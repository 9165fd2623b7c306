/*
 * Opens the map picker through its ARouter route with a position, a name and address pair, and an
 * edit flag. It then checks the marker, the result handed back on submit, and that view-only mode
 * hides the submit button.
 */
package com.teltefen.crm.business.map;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.main.MainActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 29: pick a location on the map and hand it back to the screen that asked. */
public class MapPickTest extends AppTestBase {

    /**
     * Opens the picker from the seller's main screen; edit chooses whether a submit button is
     * offered.
     */
    private MapPickActivity open(boolean edit) {
        // Any logged-in account works here; the seller is used.
        logIn("13800000003", "seller123");
        // The main screen serves as the caller that will receive the result.
        MainActivity main = next(MainActivity.class);
        // The array is given as name then address; request code 222 makes the picker a for-result
        // launch.
        ARouter.getInstance().build("/business/map").withParcelable("external_entity", new LatLng(30.259, 120.142))
                .withStringArray("external_other", new String[]{"西湖火锅店", "北山街 10 号"}).withBoolean("external_type", edit)
                .navigation(main, 222);
        // Lets ARouter's navigation start the activity.
        idle();
        // Takes the started map screen.
        return next(MapPickActivity.class);
    }

    @Test
    public void submitReturnsPosition() {
        // Edit mode, so the submit button is present.
        MapPickActivity map = open(true);
        // Markers currently on the map's screen; the first is the one built from the passed
        // extras.
        List<Marker> markers = ((MapView) map.findViewById(R.id.mapview)).getMap().getMapScreenMarkers();
        // The title is the address and the snippet the name, the reverse of their order in the
        // passed array.
        assertEquals("北山街 10 号|西湖火锅店", markers.get(0).getTitle() + "|" + markers.get(0).getSnippet());
        // Submitting without moving the marker.
        click(map, R.id.btn_submit);
        // RESULT_OK marks a picked position.
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // LatLng equality compares coordinates, so the unchanged input position must come back
        // exactly.
        assertEquals(new LatLng(30.259, 120.142), shadowOf(map).getResultIntent().getParcelableExtra("external_entity"));
    }

    @Test
    public void viewOnlyHasNoSubmit() {
        // With edit false the submit button is GONE, so nothing can be handed back.
        assertEquals(View.GONE, open(false).findViewById(R.id.btn_submit).getVisibility());
    }
}
