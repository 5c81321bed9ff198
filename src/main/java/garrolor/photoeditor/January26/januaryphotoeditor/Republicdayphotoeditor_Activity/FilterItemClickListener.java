/*
 * Turns a click in the filter strip into one PhotoFilters call on the editor's photoView. The
 * order of the strip's images must therefore match the order of these branches.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;
import android.widget.AdapterView;

import garrolor.photoeditor.January26.januaryphotoeditor.utils.PhotoFilters;

class FilterItemClickListener implements AdapterView.OnItemClickListener {

    final Republicdayphotoeditor_ImageEditingActivity activity;

    FilterItemClickListener(Republicdayphotoeditor_ImageEditingActivity activity) {
        this.activity = activity;
    }

    // Applies the filter that belongs to the clicked list position.
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // These are separate ifs, not else-ifs, but the positions are exclusive, so exactly one
        // branch runs for 0 to 16. Any other position applies nothing.
        if(position == 0) {
            PhotoFilters.applyFilterItem0(activity.photoView);
        }

        if(position == 1) {
            PhotoFilters.applyFilterItem1(activity.photoView);
        }

        if(position == 2) {
            PhotoFilters.applyFilterItem2(activity.photoView);
        }

        if(position == 3) {
            PhotoFilters.applyFilterItem3(activity.photoView);
        }

        if(position == 4) {
            PhotoFilters.applyFilterItem4(activity.photoView);
        }

        if(position == 5) {
            PhotoFilters.applyFilterItem5(activity.photoView);
        }

        if(position == 6) {
            PhotoFilters.applyFilterItem6(activity.photoView);
        }

        if(position == 7) {
            PhotoFilters.applyFilterItem7(activity.photoView);
        }

        // From position 8 onward, the method number runs two ahead of the position: position 8
        // calls applyFilterItem10 and position 16 calls applyFilterItem18. applyFilterItem8 and
        // applyFilterItem9 are not reached from this listener.
        if(position == 8) {
            PhotoFilters.applyFilterItem10(activity.photoView);
        }

        if(position == 9) {
            PhotoFilters.applyFilterItem11(activity.photoView);
        }

        if(position == 10) {
            PhotoFilters.applyFilterItem12(activity.photoView);
        }

        if(position == 11) {
            PhotoFilters.applyFilterItem13(activity.photoView);
        }

        if(position == 12) {
            PhotoFilters.applyFilterItem14(activity.photoView);
        }

        if(position == 13) {
            PhotoFilters.applyFilterItem15(activity.photoView);
        }

        if(position == 14) {
            PhotoFilters.applyFilterItem16(activity.photoView);
        }

        if(position == 15) {
            PhotoFilters.applyFilterItem17(activity.photoView);
        }

        if(position == 16) {
            PhotoFilters.applyFilterItem18(activity.photoView);
        }

    }
}
