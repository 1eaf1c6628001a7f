/*
 * Item lambda for a list of recording segments. Given an item scope, an index, the composer and
 * changed flags, it draws SegmentItem for the segment at that index. The segment counts as
 * selected when its file matches the file of the segment held in the shared selected state. Its
 * click action is a remembered ActionLambda over the segment and that state.
 */
package app.camera2;

import app.ui.ActionLambda;

import com.lanmevia.camera.data.SegmentDto;

import f4.y;

import java.util.List;

import y0.I0_2;
import y0.S_2;

public final class SegmentListItem extends t4.i_2 implements kotlin.jvm.functions.Function4 {
    public final List<SegmentDto> $segments;
    public final S_2 $selected;

    public SegmentListItem(List<SegmentDto> list, S_2 selected) {
        super(4);
        this.$segments = list;
        this.$selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        l0.b_2 itemScope = (l0.b_2) obj;
        int index = ((Number) obj2).intValue();
        y0.o_2 composer = (y0.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits under 14 describe the scope argument. When the caller supplies none of them, 4 is
        // set if composer.g reports the scope changed, otherwise 2. Bits under 112 do the same for
        // index with 32 and 16.
        if ((changed & 14) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipping needs exactly 146 after masking with 731, that is 2 and 16 plus bit 128 from
        // the caller. For example, changed 128 with neither argument changed gives 128|2|16 = 146.
        if ((((changed & 112) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 731) == 146 && composer.G()) {
            composer.U();
        } else {
            // get throws IndexOutOfBoundsException for an index outside the list.
            SegmentDto segmentDto = this.$segments.get(index);
            composer.Z(86290233);
            String id = segmentDto.file;
            I0_2 selected = this.$selected;
            SegmentDto selectedSegment = (SegmentDto) selected.getValue();
            // isSelected comes from t4.h.a on the item's file and the selected segment's file.
            // When the state holds no segment, null is used in place of the selected file.
            boolean isSelected = t4.h.a(id, selectedSegment != null ? selectedSegment.file : null);
            composer.Z(-1936877389);
            boolean segmentChanged = composer.g(segmentDto);
            Object remembered = composer.P();
            // A new ActionLambda is built and stored only when composer.g reports a new segment or
            // the stored value is y0.l_2.a. Otherwise the stored instance is reused, so
            // SegmentItem keeps the same onClick object.
            if (segmentChanged || remembered == y0.l_2.a) {
                remembered = new ActionLambda(segmentDto, 15, selected);
                composer.l0(remembered);
            }
            s4.a_2 onClick = (s4.a_2) remembered;
            composer.t(false);
            CameraScreensKt.SegmentItem(segmentDto, isSelected, onClick, composer, 0);
            composer.t(false);
        }
        return y.a;
    }
}
