/*
 * Drives the notice and material screens under Robolectric against AppDriver's server. Once per
 * class, setUp uploads two files with put and seeds notice types, notices, material types and
 * materials whose urls point at those files. Before every test it then prepares the device and
 * signs in. Tests open screens by ARouter path, wait for loaded text, and check the rendered
 * texts, the WebView's loaded HTML, dialogs, a parceled view state, the clipboard, the DCIM folder
 * and the player's media source. The helpers search, row, findWeb and put find the material search
 * results, a list item and a web view, and upload files; they rely on finders from CampaignTest
 * and submit from CompanyTest.
 */
package com.synovia.crm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.message.notice.DetailActivity;
import com.synovia.crm.widget.AttachmentView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notices with their attachments, and the material library. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /**
     * Static so the seeding runs once and is shared by every test instance JUnit creates.
     */
    private static boolean seeded;

    @Before
    public void setUp() {
        // The class lock makes checking and setting the flag atomic, so the files and fixtures are
        // seeded at most once.
        synchronized (ContentTest.class) {
            if (!seeded) {
                seeded = true;
                // Uploads the bodies that the prices.pdf attachment url and the summer.jpg
                // material url point to, before the JSON that refers to them is seeded.
                put("/crm/prices.pdf", "%PDF-1.4 price list");
                put("/crm/summer.jpg", "summer image bytes");
                AppDriver.server().seedUser("13800000062", "secret62", "Content Reader");
                // Notice 21 has an attachment and is named by material 42's notice_id. Material 38
                // carries one image url and material 39 one video url, which the share and player
                // checks use.
                AppDriver.server().seedJson("{\"notice_types\":[{\"id\":3,\"name\":\"Policy\"},{\"id\":4,\"name\":\"Holiday\"}],"
                        + "\"notices\":[{\"id\":21,\"type_id\":3,\"status\":1,\"title\":\"New price list\",\"content\":\"<p>Prices</p>\","
                        + "\"admin_name\":\"Head Office\",\"accessory\":[{\"name\":\"prices.pdf\",\"size\":2048,\"url\":\"" + AppDriver.server().url() + "/crm/prices.pdf\"}]},"
                        + "{\"id\":22,\"type_id\":4,\"status\":1,\"title\":\"Spring holiday\",\"content\":\"<p>Closed</p>\"}],"
                        + "\"material_types\":[{\"id\":5,\"name\":\"Posters\"},{\"id\":6,\"name\":\"Videos\"}],"
                        + "\"materials\":[{\"id\":41,\"type_id\":5,\"type\":1,\"notice_id\":22,\"title\":\"Spring banner\",\"content\":\"Spring copy text\"},"
                        + "{\"id\":42,\"type_id\":6,\"type\":1,\"notice_id\":21,\"title\":\"Price poster\",\"content\":\"Price copy text\"},"
                        + "{\"id\":38,\"type_id\":5,\"type\":1,\"notice_id\":23,\"title\":\"Summer banner\",\"content\":\"Summer copy text\","
                        + "\"urls\":[\"" + AppDriver.server().url() + "/crm/summer.jpg\"]},"
                        + "{\"id\":39,\"type_id\":6,\"type\":2,\"notice_id\":23,\"title\":\"Launch video\",\"content\":\"Launch video copy\","
                        + "\"urls\":[\"" + AppDriver.server().url() + "/crm/launch.mp4\"]}]}");
            }
        }
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000062", "secret62");
    }

    @Test
    public void noticesByTypeOpenTheirDetailAndDownloadTheAttachment() {
        ARouter.getInstance().build("/app/mine/notice").navigation();
        Activity list = AppDriver.next();
        // Each title is awaited twice, because every notice is listed both in the "all" tab and in
        // its type's tab.
        AppDriver.idleUntil(() -> Collections.frequency(AppDriver.texts(list), "Spring holiday") == 2 && Collections.frequency(AppDriver.texts(list), "New price list") == 2);
        List<String> texts = AppDriver.texts(list);
        assertTrue(texts.toString(), texts.contains("Policy") && texts.contains("Holiday"));
        // Each notice shows in the "all" tab and in its own type's tab only.
        assertEquals(2, Collections.frequency(texts, "New price list"));
        assertEquals(2, Collections.frequency(texts, "Spring holiday"));

        CampaignTest.clickText(list, "New price list");
        Activity detail = AppDriver.next();
        // notice is set once the detail has loaded, which is when its HTML has been handed to the
        // WebView.
        AppDriver.idleUntil(() -> ((DetailActivity) detail).notice != null);
        // Reads the data most recently loaded into the first WebView; it must hold the title and
        // the content's raw markup.
        String html = shadowOf(findWeb(detail.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("New price list") && html.contains("<p>Prices</p>"));

        detail.findViewById(R.id.btn_attachment).performClick();
        AppDriver.idle();
        Dialog dialog = AppDriver.latestDialog();
        assertTrue(AppDriver.texts(dialog).contains("prices.pdf"));
        // After btn_open is pressed, the wait ends when btn_view becomes visible on the same
        // dialog.
        dialog.findViewById(R.id.btn_open).performClick();
        AppDriver.idleUntil(() -> dialog.findViewById(R.id.btn_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void attachmentDialogStateSurvivesAParcel() {
        ARouter.getInstance().build("/app/mine/notice").navigation();
        Activity list = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(list).contains("New price list"));
        CampaignTest.clickText(list, "New price list");
        Activity detail = AppDriver.next();
        AppDriver.idleUntil(() -> ((DetailActivity) detail).notice != null);
        detail.findViewById(R.id.btn_attachment).performClick();
        AppDriver.idle();
        Dialog dialog = AppDriver.latestDialog();

        // As after process death: the dialog fragment's view state is written to a parcel and
        // read back.
        View rows = dialog.findViewById(R.id.ll_attachment_container);
        // saveHierarchyState fills this array keyed by view id, so the attachment view's state
        // lands under atv_attachment.
        SparseArray<Parcelable> states = new SparseArray<>();
        rows.saveHierarchyState(states);
        // The parcel round trip writes the states, rewinds, reads them back and recycles the
        // parcel.
        Parcel parcel = Parcel.obtain();
        parcel.writeSparseArray((SparseArray) states);
        // Reading starts at the current data position, so without the rewind to 0 nothing written
        // would be read back.
        parcel.setDataPosition(0);
        // The test's class loader lets the parcel rebuild AttachmentView.SavedState.
        SparseArray restored = parcel.readSparseArray(getClass().getClassLoader());
        parcel.recycle();
        rows.restoreHierarchyState(restored);
        // The restored state, looked up by id, must still hold the attachment's url.
        assertEquals(AppDriver.server().url() + "/crm/prices.pdf",
                ((AttachmentView.SavedState) restored.get(R.id.atv_attachment)).url);
    }

    @Test
    public void materialLibraryListsMaterialsByType() {
        ARouter.getInstance().build("/app/material/list").navigation();
        Activity library = AppDriver.next();
        // The wait is for Spring copy text, so both tabs that show it have loaded before counting.
        AppDriver.idleUntil(() -> AppDriver.texts(library).contains("Spring copy text"));
        List<String> texts = AppDriver.texts(library);
        assertTrue(texts.toString(), texts.contains("Posters") && texts.contains("Videos"));
        // The material shows in the "all" tab and in its type's tab, not under the other type.
        assertEquals(2, Collections.frequency(texts, "Spring copy text"));

        // The toolbar's type button drops the types down; picking one turns to its tab.
        library.findViewById(R.id.iv_show_more).performClick();
        // Idles so the click's popup shows before it is looked up.
        AppDriver.idle();
        android.widget.PopupWindow types = shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertTrue(types != null && types.isShowing());
        // The type name is searched inside the popup's own content view, not the activity's
        // window.
        CampaignTest.find(types.getContentView(), "Videos").performClick();
        AppDriver.idle();
        android.support.v4.view.ViewPager pages = library.findViewById(R.id.view_pager_2);
        // The pager's title at the current item shows that picking the type turned to the Videos
        // tab.
        assertEquals("Videos", pages.getAdapter().getPageTitle(pages.getCurrentItem()));
        // Picking a type also closes the popup.
        assertTrue(!types.isShowing());
    }

    @Test
    public void searchFindsMaterialsByTitle() {
        ARouter.getInstance().build("/app/material/list").navigation();
        Activity library = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(library).contains("Spring copy text"));
        // Reuses CompanyTest.submit to press the search item in the library's toolbar.
        CompanyTest.submit(library, R.id.menu_search);
        Activity search = AppDriver.next();
        android.widget.EditText box = ((com.synovia.crm.app.message.material.SearchView) ((com.synovia.crm.app.message.material.SearchActivity) search).presenter).mSearchView;
        // The key " Price " has spaces around it, yet the Price poster material must still be
        // found and Spring banner left out.
        box.setText(" Price ");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idleUntil(() -> AppDriver.texts(search).contains("Price copy text"));
        assertTrue(!AppDriver.texts(search).contains("Spring copy text"));
    }

    @Test
    public void noticeOpensItsRelatedMaterial() {
        // Notice 21 is named by material 42's notice_id, so the related list must show that
        // material's text and not Spring copy text.
        ARouter.getInstance().build("/app/mine/notice/detail").withString("KEY_NOTICE_ID", "21").navigation();
        Activity detail = AppDriver.next();
        AppDriver.idleUntil(() -> ((DetailActivity) detail).notice != null);
        detail.findViewById(R.id.btn_material).performClick();
        Activity related = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(related).contains("Price copy text"));
        assertTrue(!AppDriver.texts(related).contains("Spring copy text"));
    }

    @Test
    public void shareCopiesTheTextAndSavesTheImageAndVideoPlays() {
        // search returns the search screen once its results have loaded.
        Activity library = search("Summer");
        // row climbs from the shown text up to the list item, so the item's own share button can
        // be pressed.
        row(library, "Summer copy text").findViewById(R.id.fl_share).performClick();
        // The share dialog is recognised by its tv_share_tips view, so any other dialog that shows
        // first does not end the wait.
        AppDriver.idleUntil(() -> AppDriver.latestDialog() != null && AppDriver.latestDialog().isShowing()
                && AppDriver.latestDialog().findViewById(R.id.tv_share_tips) != null);
        android.content.ClipboardManager clip = (android.content.ClipboardManager) library.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Sharing copies the material's content text to the clipboard.
        assertEquals("Summer copy text", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The public DCIM folder must hold exactly one file, from the material's single image url.
        java.io.File[] saved = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM).listFiles();
        assertTrue(java.util.Arrays.toString(saved), saved != null && saved.length == 1);
        AppDriver.latestDialog().findViewById(R.id.fl_share).performClick();
        // getNextStartedActivity consumes the started Intent, unlike peek, and it must target
        // SocialActivity.
        Intent share = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(com.synovia.social.SocialActivity.class.getName(), share.getComponent().getClassName());

        library = search("Launch");
        row(library, "Launch video copy").findViewById(R.id.iv_video).performClick();
        Activity player = AppDriver.next();
        assertTrue(player instanceof com.synovia.crm.app.media.PlayerActivity);
        AppDriver.idle();
        com.google.android.exoplayer2.SimpleExoPlayer exo = (com.google.android.exoplayer2.SimpleExoPlayer) ((com.google.android.exoplayer2.ui.PlayerView) player.findViewById(R.id.activity_player_pv)).getPlayer();
        // STATE_READY after idle means the player prepared its media.
        assertEquals(com.google.android.exoplayer2.Player.STATE_READY, exo.getPlaybackState());
        // The media source's uri must be the material's video url unchanged.
        assertEquals(AppDriver.server().url() + "/crm/launch.mp4", ((com.google.android.exoplayer2.source.ExtractorMediaSource) exo.getMediaSource()).getUri().toString());

        // Sharing leaves the material in the library.
        assertTrue(AppDriver.texts(search("Summer")).contains("Summer copy text"));
    }

    @Test
    public void sharingAVideoWhoseAddressHasNoExtensionOffersTheShare() {
        // Uploaded and seeded inside this test. The url path "/crm/videos/intro" has no file
        // extension, and the share dialog must still appear for it.
        put("/crm/videos/intro", "intro video bytes");
        AppDriver.server().seedJson("{\"materials\":[{\"type_id\":6,\"type\":2,\"title\":\"Intro video\","
                + "\"content\":\"Intro video copy\",\"urls\":[\"" + AppDriver.server().url() + "/crm/videos/intro\"]}]}");
        Activity library = search("Intro");
        row(library, "Intro video copy").findViewById(R.id.fl_share).performClick();
        // The share dialog showing with its tips view is the whole check.
        AppDriver.idleUntil(() -> AppDriver.latestDialog() != null && AppDriver.latestDialog().isShowing()
                && AppDriver.latestDialog().findViewById(R.id.tv_share_tips) != null);
    }

    /**
     * Opens material search, submits the keyword and waits until materials is set. It idles once
     * more so the rows are rendered before callers look for them.
     */
    static Activity search(String keyword) {
        ARouter.getInstance().build("/app/material/search").navigation();
        Activity search = AppDriver.next();
        android.widget.EditText box = ((com.synovia.crm.app.message.material.SearchView) ((com.synovia.crm.app.message.material.SearchActivity) search).presenter).mSearchView;
        box.setText(keyword);
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idleUntil(() -> ((com.synovia.crm.app.message.material.SearchActivity) search).materials != null);
        AppDriver.idle();
        return search;
    }

    static View row(Activity activity, String text) {
        // Climbs from the view showing the text to the direct child of the RecyclerView, which is
        // the list item. The text must sit inside a RecyclerView item for the loop to end there.
        View view = CampaignTest.find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Depth-first search for the first WebView; it returns null when there is none.
     */
    static android.webkit.WebView findWeb(android.view.View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) { android.webkit.WebView w = findWeb(((android.view.ViewGroup) v).getChildAt(i)); if (w != null) return w; }
        return null;
    }

    /** Stores a file in the stand-in's object store, as the back office's upload would. */
    static void put(String path, String body) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppDriver.server().url() + path).openConnection();
            // A PUT with a body needs doOutput set before getOutputStream is called.
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // getResponseCode sends the request and waits for the reply; the code it returns is
            // not checked.
            c.getResponseCode();
            c.disconnect();
        } catch (java.io.IOException e) {
            // IO failures are rethrown unchecked, so setUp and the tests need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
