/*
 * Opens the seller's details through the mine tab's settings action and checks name, position,
 * phone and a date. It then changes the avatar: pick a photo, open the crop screen, hand back a
 * crop result, let the upload finish. The stored avatar URL must then serve the same bytes, and
 * tapping the mine tab's avatar must open that URL.
 */
package com.teltefen.crm.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.mine.material.MaterialActivity;
import com.teltefen.crm.data.source.UserPreferences;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import static com.teltefen.crm.business.mine.LoginTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: my details from the mine tab, and a new avatar picked, cropped and uploaded. */
public class MaterialTest extends AppTestBase {

    /**
     * Runs the avatar change from the mine tab through to the server.
     */
    @Test
    public void detailsShownAndAvatarChanged() throws Exception {
        // Logs in as the seller.
        MainActivity main = home("13800000003", "seller123");
        // Opens the mine tab.
        View mine = LoginTest.mineTab(main);
        ((Toolbar) mine.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_setting, 0);
        // Lets the settings action start the details screen.
        idle();
        // Takes the details screen.
        MaterialActivity material = next(MaterialActivity.class);
        View v = material.getWindow().getDecorView();
        // Name, position and phone joined by "|" in one assertion.
        assertEquals("王销售|销售专员|13800000003", text(v, R.id.text_name) + "|" + text(v, R.id.text_position) + "|" + text(v, R.id.text_phone));
        // Only the shape yyyy-MM-dd is checked, so any date in that format passes.
        assertTrue(text(v, R.id.text_time).matches("\\d{4}-\\d\\d-\\d\\d"));

        // The avatar button starts the choose-and-crop flow.
        click(material, R.id.btn_avatar);
        // Base-class helper that supplies a picked photo to the screen.
        pickPhoto(material);
        // The next started activity is the crop request, whose extras say where the crop is
        // written.
        Intent crop = shadowOf(app).getNextStartedActivity();
        // the crop screen opens (with its own toolbar); its native cropping can't run here, so its result is handed back
        assertTrue(Robolectric.buildActivity(UCropActivity.class, crop).setup().get().findViewById(com.yalantis.ucrop.R.id.toolbar).isShown());
        // Lets the crop screen's setup finish.
        idle();
        // The output URI the app asked the crop screen to write to.
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 PNG at quality 100 is written as the crop's output, since no cropping runs.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The file must exist at the output path before the result is delivered, because the
        // upload reads it.
        try (FileOutputStream out = new FileOutputStream(cropped.getPath())) {
            // Writes the PNG bytes to that path.
            png.writeTo(out);
        }
        // Delivers the crop result as the crop screen would, with RESULT_OK and the same output
        // URI.
        shadowOf(material).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // Lets the upload and the saving of the avatar URL finish.
        idle();

        // The avatar URL saved after the upload.
        String avatar = UserPreferences.getInstance(app).getAvatar();
        // Collects the bytes the server serves at that URL.
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        // Downloads the saved avatar URL.
        try (InputStream in = new URL(avatar).openStream()) {
            // Reads one byte at a time until read() returns -1 at the end of the stream.
            for (int b; (b = in.read()) >= 0; ) served.write(b);
        }
        // A byte-for-byte match means the upload neither re-encoded nor resized the file.
        assertArrayEquals(png.toByteArray(), served.toByteArray());
        // back on the mine tab, the new avatar opens in the image gallery
        backTo(main, material);
        // The mine tab's avatar opens the image viewer.
        mine.findViewById(R.id.btn_avatar).performClick();
        // Lets that viewer start.
        idle();
        // The viewer receives the saved URL in its external_other extra.
        assertEquals(avatar, shadowOf(app).getNextStartedActivity().getStringExtra("external_other"));
    }
}
