/*
 * Migration outcome callback: finished, left through a back press, or already migrated.
 */
package es.renletia.emtingsdk.open;

public interface EMTingCompletedMigrationListener {

    void onCompleted();

    void onBackWasPressed();

    void onAlreadyMigrated();
}
