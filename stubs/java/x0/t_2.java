package x0;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/** Stands for the runtime's SnapshotStateMap; hands on to a real one, so a change recomposes. */
public final class t_2 extends AbstractMap<Object, Object> {
    private final SnapshotStateMap<Object, Object> map = new SnapshotStateMap<>();

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}
