package j6;

import kotlin.ranges.ClosedFloatingPointRange;

/** Stands for kotlin's closed float range; hands on to kotlin.ranges.rangeTo. */
public final class a_2 implements ClosedFloatingPointRange<Float> {
    private final ClosedFloatingPointRange<Float> range;

    public a_2(float start, float endInclusive) {
        this.range = kotlin.ranges.RangesKt.rangeTo(start, endInclusive);
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return range.lessThanOrEquals(a, b);
    }

    @Override
    public boolean contains(Float value) {
        return range.contains(value);
    }

    @Override
    public boolean isEmpty() {
        return range.isEmpty();
    }

    @Override
    public Float getStart() {
        return range.getStart();
    }

    @Override
    public Float getEndInclusive() {
        return range.getEndInclusive();
    }
}
