/*
 * Describes a Realm search (search type, sort key and direction, field/value filters and a base
 * predicate) as a value object that can be compared, hashed and passed under the EXTRA key.
 * equals, hashCode and toString cover all five fields in the same order, so two queries built from
 * equal parts are equal and hash alike. canEqual lets a subclass that overrides it refuse equality
 * with a plain QueryMovix in both directions.
 */
package com.facebook.internal.app.hd.dao.model;

import androidx.annotation.NonNull;

import com.facebook.internal.app.hd.constant.SearchType;

import io.realm.Sort;

import java.util.List;

import brameno.library.model.RealmFieldNameAndValue;
import brameno.library.network.model.BaseGson;

public class QueryMovix extends BaseGson implements SearchType {
    public static final String EXTRA = "QueryMovix";
    /**
     * NonNull here is an annotation only: the no-argument constructor leaves every field null,
     * which is why equals and hashCode treat null as a value.
     */
    @NonNull
    private String searchType;
    @NonNull
    private String sortKey;
    @NonNull
    private Sort sort;
    @NonNull
    private List<RealmFieldNameAndValue> realmFieldNameAndValues;
    @NonNull
    private String basePredicate;

    public QueryMovix() {
    }

    public QueryMovix(String searchType, String sortKey, Sort sort,
                      List<RealmFieldNameAndValue> realmFieldNameAndValues, String basePredicate) {
        this.searchType = searchType;
        this.sortKey = sortKey;
        this.sort = sort;
        this.realmFieldNameAndValues = realmFieldNameAndValues;
        this.basePredicate = basePredicate;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getSortKey() {
        return sortKey;
    }

    public Sort getSort() {
        return sort;
    }

    public List<RealmFieldNameAndValue> getRealmFieldNameAndValues() {
        return realmFieldNameAndValues;
    }

    public String getBasePredicate() {
        return basePredicate;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setSort(Sort sort) {
        this.sort = sort;
    }

    public void setRealmFieldNameAndValues(List<RealmFieldNameAndValue> realmFieldNameAndValues) {
        this.realmFieldNameAndValues = realmFieldNameAndValues;
    }

    public void setBasePredicate(String basePredicate) {
        this.basePredicate = basePredicate;
    }

    /**
     * Overrides the base type's hook; equals calls it on the other object, not on this one.
     */
    @Override
    protected boolean canEqual(Object o) {
        return o instanceof QueryMovix;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryMovix)) {
            return false;
        }
        QueryMovix other = (QueryMovix) o;
        // Asking the other side keeps equals symmetric: a subclass that narrows canEqual rejects
        // the comparison whichever object equals is called on.
        if (!other.canEqual(this)) {
            return false;
        }
        String thisSearchType = getSearchType();
        String otherSearchType = other.getSearchType();
        // Each field is compared null-safely: two nulls match, while one null and one value do
        // not.
        if (thisSearchType == null ? otherSearchType != null : !thisSearchType.equals(otherSearchType)) {
            return false;
        }
        String thisSortKey = getSortKey();
        String otherSortKey = other.getSortKey();
        if (thisSortKey == null ? otherSortKey != null : !thisSortKey.equals(otherSortKey)) {
            return false;
        }
        Sort thisSort = getSort();
        Sort otherSort = other.getSort();
        if (thisSort == null ? otherSort != null : !thisSort.equals(otherSort)) {
            return false;
        }
        List<RealmFieldNameAndValue> thisValues = getRealmFieldNameAndValues();
        List<RealmFieldNameAndValue> otherValues = other.getRealmFieldNameAndValues();
        // List equality is element by element and order-sensitive, so the same filters in another
        // order make two queries unequal.
        if (thisValues == null ? otherValues != null : !thisValues.equals(otherValues)) {
            return false;
        }
        String thisBasePredicate = getBasePredicate();
        String otherBasePredicate = other.getBasePredicate();
        if (thisBasePredicate == null ? otherBasePredicate != null : !thisBasePredicate.equals(otherBasePredicate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in with multiplier 59, using 43 for null, and int overflow simply
        // wraps. Example: an all-null query goes 1, 102, 6061, 357642, 21100921 and ends at
        // 1244954382.
        int result = 1;
        String thisSearchType = getSearchType();
        result = result * 59 + (thisSearchType == null ? 43 : thisSearchType.hashCode());
        String thisSortKey = getSortKey();
        result = result * 59 + (thisSortKey == null ? 43 : thisSortKey.hashCode());
        Sort thisSort = getSort();
        result = result * 59 + (thisSort == null ? 43 : thisSort.hashCode());
        List<RealmFieldNameAndValue> thisValues = getRealmFieldNameAndValues();
        result = result * 59 + (thisValues == null ? 43 : thisValues.hashCode());
        String thisBasePredicate = getBasePredicate();
        result = result * 59 + (thisBasePredicate == null ? 43 : thisBasePredicate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested values such as the filter list are printed through their own toString.
        return "QueryMovix(searchType=" + getSearchType() + ", sortKey=" + getSortKey() + ", sort=" + getSort()
                + ", realmFieldNameAndValues=" + getRealmFieldNameAndValues() + ", basePredicate=" + getBasePredicate()
                + ")";
    }

}
