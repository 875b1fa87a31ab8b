package app.core.support;

/*
 * Empty class with no members.
 */
class Placeholder {

}
