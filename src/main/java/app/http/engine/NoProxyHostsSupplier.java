/*
 * Lazily computes proxy configuration from a source, with the index fixed at construction. Index 0
 * resolves the HTTP proxy and index 1 the HTTPS proxy. In both cases a lookup that returns null
 * falls back to a second resolver. Any other index builds the set of host patterns that bypass
 * proxies. It first reads JVM system properties, then the no_proxy and NO_PROXY environment-style
 * entries from the source. Each entry passes through the same steps: split, trim, drop trailing
 * dots and convert to a pattern.
 */
package app.http.engine;

import kotlin.collections.CollectionsKt;
import app.core.util.ProxyResolver;
import kotlin.jvm.functions.Function0;
import app.net.Scheme;
import app.runtime.ActionResult;
import app.runtime.SettingsReader;
import heap.hex.StringChecks;
import indexed.CollectionUtils;
import indexed.CollectionUtils2;
import indexed.CollectionsUtil;
import kotlin.collections.EmptySet;
import indexed.SetUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class NoProxyHostsSupplier implements Function0 {

    public final int index;

    public final ActionResult source;

    public NoProxyHostsSupplier(ActionResult source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int selector = this.index;
        ActionResult source = this.source;
        // Negative indexes and indexes above 1 both reach the no-proxy host branch.
        switch (selector) {
            case 0: {
                Scheme variant = Scheme.HTTP;
                HttpProxy result = ProxyResolver.findProxy(source, variant);
                // Returns the proxy found for the scheme; when that lookup yields null, the result
                // of the fallback resolver is returned instead, and that result may itself be
                // empty.
                return result == null ? ProxyResolver.fallbackProxy(source, variant) : result;
            }
            case 1: {
                Scheme variant = Scheme.HTTPS;
                HttpProxy result = ProxyResolver.findProxy(source, variant);
                return result == null ? ProxyResolver.fallbackProxy(source, variant) : result;
            }
            default:
                // No-proxy hosts from the system properties, joined with those from the environment.
                SettingsReader reader = (SettingsReader) source;
                String property = System.getProperty("http.nonProxyHosts");
                // The second property name is consulted only when http.nonProxyHosts is unset, so
                // the two are never merged.
                if (property == null) {
                    property = System.getProperty("http.noProxyHosts");
                }
                Set propertyHosts = null;
                if (property != null) {
                    // Java's nonProxyHosts format separates hosts with '|'; for example
                    // "localhost| *.example.com. " splits into "localhost" and " *.example.com. ".
                    Iterable iterable = (Iterable) StringChecks.split(property, new char[]{'|'}, 0, 6);
                    ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        list.add(StringChecks.trim((String) iterator.next()).toString());
                    }
                    ArrayList list2 = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
                    Iterator iterator2 = list.iterator();
                    while (iterator2.hasNext()) {
                        // Continuing the example, trimming gives "*.example.com." and removing
                        // trailing dots gives "*.example.com", so a host written with a final dot
                        // matches the same pattern as one written without it.
                        list2.add(StringChecks.trimEnd((String) iterator2.next(), '.'));
                    }
                    ArrayList list3 = new ArrayList(CollectionUtils.sizeOrDefault(list2, 10));
                    Iterator iterator3 = list2.iterator();
                    while (iterator3.hasNext()) {
                        list3.add(ProxyResolver.toHostPattern((String) iterator3.next()));
                    }
                    // Converting to a set drops duplicate patterns.
                    propertyHosts = CollectionsUtil.toSet(list3);
                }
                if (propertyHosts == null) {
                    // With neither property set, the result starts empty, and only the environment
                    // entries contribute.
                    propertyHosts = EmptySet.INSTANCE;
                }
                Iterable iterable2 = (Iterable) CollectionsKt.listOf(new String[]{"no_proxy", "NO_PROXY"});
                ArrayList list4 = new ArrayList();
                Iterator iterator4 = iterable2.iterator();
                while (iterator4.hasNext()) {
                    // Both the lower-case and upper-case names are read, and each one that is set
                    // contributes hosts, so a host listed under both names appears only once in
                    // the final set.
                    String value = reader.read((String) iterator4.next());
                    if (value != null) {
                        list4.add(value);
                    }
                }
                ArrayList list5 = new ArrayList();
                Iterator iterator5 = list4.iterator();
                while (iterator5.hasNext()) {
                    // Environment lists use commas or spaces as separators, so "a.com,b.org."
                    // yields "a.com" and "b.org."; all tokens from both variables are gathered
                    // into one list.
                    CollectionUtils2.addAll(list5, (Iterable) StringChecks.split((String) iterator5.next(), new char[]{',', ' '}, 0, 6));
                }
                ArrayList list6 = new ArrayList(CollectionUtils.sizeOrDefault(list5, 10));
                Iterator iterator6 = list5.iterator();
                while (iterator6.hasNext()) {
                    list6.add(StringChecks.trim((String) iterator6.next()).toString());
                }
                ArrayList list7 = new ArrayList(CollectionUtils.sizeOrDefault(list6, 10));
                Iterator iterator7 = list6.iterator();
                while (iterator7.hasNext()) {
                    // Same trailing-dot removal as for the properties, so "b.org." becomes "b.org"
                    // before conversion.
                    list7.add(StringChecks.trimEnd((String) iterator7.next(), '.'));
                }
                ArrayList list8 = new ArrayList(CollectionUtils.sizeOrDefault(list7, 10));
                Iterator iterator8 = list7.iterator();
                while (iterator8.hasNext()) {
                    list8.add(ProxyResolver.toHostPattern((String) iterator8.next()));
                }
                Set envHosts = CollectionsUtil.toSet(list8);
                // The result is the union of both sets, with the property patterns first and the
                // environment patterns added after them.
                return SetUtils.plus(propertyHosts, (Iterable) envHosts);
        }
    }
}
