/*
 * Holds a title and a message, both fixed once built.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class MessageData {

    final String title;
    final String message;

    MessageData(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
