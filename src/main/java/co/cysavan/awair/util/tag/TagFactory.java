/*
 * Creates a tag named after a class's simple name.
 */
package co.cysavan.awair.util.tag;

public final class TagFactory {
  public static Tag2 tagFor(Class<?> cls) {
    return new Tag2(cls.getSimpleName());
  }
}
