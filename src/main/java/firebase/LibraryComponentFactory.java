/*
 * Builds a Firebase component instance in one of two ways chosen by kind, passing on the container
 * that the component framework supplies to create. For kind 0, source must be a
 * LibraryVersionComponent.VersionExtractor; for any other kind it must be a Component. libraryName
 * is handed to whichever static call runs.
 */
package firebase;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

/**
 * {@link ComponentFactory} that creates either a library version component or a monitored
 * component.
 */
public final class LibraryComponentFactory implements ComponentFactory {
  public final int kind;
  public final String libraryName;
  /**
   * Typed as Object because its real type depends on kind; pairing it with the other kind fails at
   * the cast in create.
   */
  public final Object source;

  public LibraryComponentFactory(Object source, int kind, String libraryName) {
    this.kind = kind;
    this.libraryName = libraryName;
    this.source = source;
  }

  @Override
  public Object create(ComponentContainer cc) {
    switch (kind) {
      case 0:
        LibraryVersionComponent.VersionExtractor extractor =
            (LibraryVersionComponent.VersionExtractor) this.source;
        return LibraryVersionComponent.a(libraryName, extractor, cc);
      default:
        Component component = (Component) this.source;
        return ComponentMonitor.a(libraryName, component, cc);
    }
  }
}
