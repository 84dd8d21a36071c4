// Stand-in for Parse's installation record (a push server's data; the served versions lack these
// calls): a plain stand-in that keeps the lists set on it, such as "channels", in memory.
package com.parse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParseInstallation {

    private static final ParseInstallation current = new ParseInstallation();
    private final Map<String, List<Object>> lists = new HashMap<String, List<Object>>();

    public static ParseInstallation getCurrentInstallation() {
        return current;
    }

    public synchronized List<Object> getList(String key) {
        List<Object> list = lists.get(key);
        return list == null ? null : new ArrayList<Object>(list);
    }

    public synchronized void addAllUnique(String key, Collection<?> values) {
        List<Object> list = lists.get(key);
        if (list == null) {
            list = new ArrayList<Object>();
            lists.put(key, list);
        }
        for (Object value : values) {
            if (!list.contains(value)) {
                list.add(value);
            }
        }
    }

    public synchronized void removeAll(String key, Collection<?> values) {
        List<Object> list = lists.get(key);
        if (list != null) {
            list.removeAll(values);
        }
    }

    /** Nothing to send: the stand-in keeps the installation in memory only. */
    public void saveInBackground() {
    }
}
