package app.io.net.internal.cache;

/** An edit in progress on an entry. */
final class Editor {
}
