package unnamed;

/**
 * One department code mapping: the code on the target (first), the code it came from (second) and
 * the user number offset on the target (count).
 */
final class NameValuePair {
    String first;
    String second;
    int count;
}
