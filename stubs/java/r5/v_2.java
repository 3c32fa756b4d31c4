package r5;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stands for kotlin.collections' toMap (of q5.f pairs) and toSingletonMap. */
public final class v_2 {
    private v_2() {
    }

    public static Map i0(List pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) map.put(((q5.f) pair).i, ((q5.f) pair).j);
        return map;
    }

    public static Map j0(Map map) {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }
}
