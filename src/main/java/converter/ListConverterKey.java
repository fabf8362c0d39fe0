package converter;

/**
 * Key of the users DAO in CommonDataBase's required type converters; the DAO itself has no
 * callers, so nothing more is kept.
 */
public final class ListConverterKey {
}
