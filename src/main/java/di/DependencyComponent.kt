package di

/**
 * Marks a class that takes its dependencies from the app's dependency container
 * (SyncGeneralDataAndDietWorker); it declares no members of its own.
 */
interface DependencyComponent
