package q6;

import java.util.ArrayDeque;
import kotlin.Unit;

/** Plain stand-in for a shared flow that only the copied library code uses: it keeps the last values emitted. */
public final class r_2 {
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private final int capacity;

    public r_2(int replay, int extraBufferCapacity, p6.a_2 onBufferOverflow) {
        this.capacity = Math.max(1, replay + extraBufferCapacity);
    }

    public Object k(Object value, u5.c_2 continuation) {
        q(value);
        return Unit.INSTANCE;
    }

    public synchronized boolean q(Object value) {
        if (buffer.size() == capacity) buffer.removeFirst();
        buffer.addLast(value);
        return true;
    }
}
