/*
 * Declares a Realm library module that includes all model classes of this library.
 */
package com.facebook.internal.app.hd.dao.realm.config;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class MySchemaModule {
}
