/*
 * Empty marker event that Navigator.toComplete posts through EventBus.
 */
package unnamed;

public class ExamCompleteEvent {
}
