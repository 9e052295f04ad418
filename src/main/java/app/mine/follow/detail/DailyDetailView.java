package app.mine.follow.detail;

import com.synovia.mvp.BaseView;

/**
 * Screen contract for a daily detail: header, tabs, trace list, image attachments and the submit
 * flow.
 */
public interface DailyDetailView extends BaseView {

    /**
     * Selects today and loads its detail.
     */
    void selectToday();

    /**
     * Selects the first day of this month.
     */
    void selectThisMonth();

    /**
     * Opens the month picker.
     */
    void pickMonth();

    /**
     * Opens the edit dialog of the trace at position.
     */
    void editTrace(int position);

    /**
     * Returns the number of visits planned for tomorrow.
     */
    int getTomorrowVisitCount();

    void selectThisWeek();

    void openTomorrowVisitPlan();

    /**
     * Uploads the images and posts the work log.
     */
    void submitWorkLog(int type, String currentPlan,
                       String backlog, String nextPlan);

    /**
     * Removes the image at position.
     */
    void removeImage(int position);

    /**
     * Previews the images, starting at position.
     */
    void previewImage(int position);

    /**
     * Opens the album to add images.
     */
    void addImages();

    /**
     * Opens the day picker and selects the start of the picked week.
     */
    void pickWeek();

    void pickDay();

}
