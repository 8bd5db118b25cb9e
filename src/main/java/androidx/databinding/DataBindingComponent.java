package androidx.databinding;

/** The app's binding-adapter component (normally generated); the app has no binding adapters. */
public interface DataBindingComponent {
}
