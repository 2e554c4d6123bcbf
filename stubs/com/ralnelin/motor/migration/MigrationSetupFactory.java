// Stand-in for the maker's motor migration library: the base of the migration setup factories.
package com.ralnelin.motor.migration;

public class MigrationSetupFactory {

}
