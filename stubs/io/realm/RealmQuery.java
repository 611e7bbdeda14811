// Stand-in for io.realm.RealmQuery (Realm Java): conditions, groups, sort and limit over a class's stored objects, reading fields by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

/**
 * Conditions follow Realm's rules: they are joined by AND unless or() comes between them, not()
 * negates the next condition or group, and beginGroup()/endGroup() bracket them. Values are
 * compared loosely: a numeric or date field against a number or a numeric string, any other field
 * as text.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean not;
    private Comparator<Object> comparator;
    private long limit = -1;

    private static final class Group {
        final boolean negate;
        Predicate<Object> done;
        Predicate<Object> current = row -> true;

        Group(boolean negate) {
            this.negate = negate;
        }

        Predicate<Object> result() {
            Predicate<Object> p = done == null ? current : done.or(current);
            return negate ? p.negate() : p;
        }
    }

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group(false));
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        groups.peek().current = groups.peek().current.and(not ? condition.negate() : condition);
        not = false;
        return this;
    }

    private RealmQuery<E> add(String fieldName, Object value, BiPredicate<Object, Object> test) {
        // Only the class's own fields and its superclasses' are found, so a linked path like "a.b"
        // throws here, while Realm follows the link.
        Field field = RealmStore.field(clazz, fieldName);
        return add(row -> test.test(RealmStore.value(field, row), value));
    }

    private static Double number(Object v) {
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof Date) {
            return (double) ((Date) v).getTime();
        }
        try {
            return v == null ? null : Double.valueOf(v.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String text(Object v, Case casing) {
        String s = v instanceof Date ? String.valueOf(((Date) v).getTime()) : String.valueOf(v);
        // Lowers all of Unicode; Realm ignores case only for Latin letters.
        return casing == Case.INSENSITIVE ? s.toLowerCase(Locale.ROOT) : s;
    }

    private static boolean equal(Object v, Object value, Case casing) {
        if (v == null || value == null) {
            return v == value;
        }
        // A String against a numeric or date field is parsed as a number, and fails to match if it
        // cannot be; Realm throws IllegalArgumentException for such a type mismatch.
        if (v instanceof Number || v instanceof Date) {
            Double a = number(v);
            Double b = number(value);
            return b != null && a.doubleValue() == b.doubleValue();
        }
        return text(v, casing).equals(text(value, casing));
    }

    private RealmQuery<E> text(String fieldName, String value, Case casing, BiPredicate<String, String> test) {
        return add(fieldName, value, (v, x) -> v != null && x != null && test.test(text(v, casing), text(x, casing)));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value, (v, x) -> equal(v, x, Case.SENSITIVE));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::contains);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::startsWith);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, value, (v, x) -> number(v) != null && number(v) > value);
    }

    public RealmQuery<E> not() {
        not = !not;
        return this;
    }

    public RealmQuery<E> or() {
        Group group = groups.peek();
        group.done = group.done == null ? group.current : group.done.or(group.current);
        group.current = row -> true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(not));
        not = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without beginGroup()");
        }
        return add(groups.pop().result());
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<Object> c = comparator(clazz, fieldName, sortOrder);
        comparator = comparator == null ? c : comparator.thenComparing(c);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        // Any value is kept: a negative one means no limit and 0 gives no rows, while Realm throws
        // IllegalArgumentException below 1.
        this.limit = limit;
        return this;
    }

    /**
     * Nulls come first; text is ordered without regard to case.
     */
    @SuppressWarnings("unchecked")
    private static Comparator<Object> comparator(Class<?> clazz, String fieldName, Sort sortOrder) {
        Field field = RealmStore.field(clazz, fieldName);
        Comparator<Object> values = (a, b) -> a instanceof String
                ? String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b) : ((Comparable<Object>) a).compareTo(b);
        Comparator<Object> c = Comparator.comparing(row -> RealmStore.value(field, row), Comparator.nullsFirst(values));
        return sortOrder == Sort.DESCENDING ? c.reversed() : c;
    }

    List<E> run() {
        realm.checkOpen();
        Predicate<Object> condition = groups.getLast().result();
        List<E> rows = realm.store.rows(clazz);
        rows.removeIf(condition.negate());
        if (comparator != null) {
            rows.sort(comparator);
        }
        return limit >= 0 && rows.size() > limit ? new ArrayList<>(rows.subList(0, (int) limit)) : rows;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this::run);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
