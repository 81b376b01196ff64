/*
 * Reads a script as a stream of tokens, recognizes each statement by descending through one method
 * per grammar rule, and passes the collected values to a CommandExecutor unless only a syntax
 * check was asked for. Control enters at execute(boolean), goes down to statementList, and then
 * goes to simpleStatement for each statement. The rule methods append what they read to three
 * shared vectors: drives, attributes, and attribute-value pairs. After each statement those
 * vectors are replaced with new ones, and a cancel flag is checked. Where several statements begin
 * with the same tokens, bounded lookahead routines scan ahead without consuming tokens. Those
 * routines also keep records that are replayed to list the expected tokens when a ParseException
 * is built.
 */
package zaltevo.v0710api08.sam.scriptengine;

import zaltevo.v0710api08.symbol.TraySlot;

import java.util.Vector;

/**
 * Takes the tokenImage table passed to ParseException from ScriptParserConstants, because no
 * superclass declares it. Values are range-checked as they are parsed, so a bad number stops the
 * statement before anything reaches the executor.
 */
public class ScriptParser implements ScriptParserConstants {

    /**
     * Constructor for ScriptParser.
     *
     * @param reusableCommandExecutor a reusable command executor
     */
    public ScriptParser(CharStream cs, CommandExecutor reusableCommandExecutor) {
        // Delegating first lets the stream constructor create the token manager and reset the
        // lookahead state before the executor fields are set.
        this(cs);

        // The stream is kept so that error messages can report its end line and a failed download
        // can report its end column.
        m_CharStream = cs;
        m_Executor = reusableCommandExecutor;
        // Gives the executor a reference back to this parser. execute and every executing
        // statement call m_Executor, so it must not be null by then.
        m_Executor.setParser(this);
    }

    /**
     * Attribute-value pairs collected for the current statement.
     * Reset after every statement and by initialize().
     */
    private Vector m_AttributePairList = new Vector();

    /**
     * Attributes collected for the current statement.
     * Reset after every statement and by initialize().
     */
    private Vector m_AttributeList = new Vector();

    /**
     * Drives collected for the current statement.
     * Reset after every statement and by initialize().
     */
    private Vector m_DriveList = new Vector();

    /**
     * The last parse exception raised by a semantic check.
     */
    ParseException m_ParseException;


    /**
     * The command executor object.
     */
    private CommandExecutor m_Executor;

    /**
     * The boolean flag to indicate "syntax-check only" mode.
     */
    private boolean m_SyntaxCheckOnly = false;

    /**
     * The boolean flag to indicate that the current script is to be
     * canceled.  This is for externally forcing an exit.
     */
    private volatile boolean m_ScriptCanceled = false;

    /**
     * The reference to the underlying character stream.
     */
    private CharStream m_CharStream;

    /**
     * The command executor accessor.
     */
    public void setCommandExecutor(CommandExecutor reusableCommandExecutor) {
        // Unlike the two-argument constructor, this only replaces the reference and does not call
        // setParser on the new executor.
        m_Executor = reusableCommandExecutor;
    }

    /**
     * Execute the statements within this ScriptParser.
     *
     * @param syntaxCheckOnly whether to test the syntax only, without execution
     * @return 1 if the script was canceled, 0 otherwise
     */
    public int execute(boolean syntaxCheckOnly)
            throws ScriptException {
        // The status stays 0 unless statementList returns 1, which it does when cancel() was seen
        // between statements.
        int status = 0;
        m_SyntaxCheckOnly = syntaxCheckOnly;
        // Clears any cancel left over from an earlier run, including one set by a failed download,
        // so a reused parser starts fresh.
        m_ScriptCanceled = false;

        // Resets stop-on-error before each run, because an onErrorStatement in a previous script
        // may have changed it on the same executor.
        m_Executor.setStopOnError(false);

        try {
            // Lexical failures raise TokenMgrError rather than ParseException, so they are caught
            // here and rethrown as a ParseException that carries the same message.
            status = execute();
        } catch (TokenMgrError tme) {
            throw new ParseException(tme.getMessage());
        }
        return status;
    }

    /**
     * Cancel the execution of the current script as soon as possible.
     */
    public void cancel() {
        // The flag is volatile so that a call from another thread is seen by the parsing thread.
        // It is read only after a whole statement finishes, so the statement in progress still
        // completes.
        m_ScriptCanceled = true;
    }




  /**
   * Accepts kinds 12 and 23, then 19 or 20, then 98, a drive list, 99, a volume attribute list,
   * and 100. It runs only after createVolumeStatement's three-token lookahead has matched that
   * prefix.
   */
  final public void createManualVolumeStatement() throws ParseException, ScriptException {
    jj_consume_token(12);
    jj_consume_token(23);
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 19:
      jj_consume_token(19);
      break;
    case 20:
      jj_consume_token(20);
      break;
    default:
      // Stamping choice point 7 with the current generation lets generateParseException add 19 and
      // 20 to the expected set. Consuming kind -1 always fails, because no token has that kind,
      // and so it throws the detailed exception.
      jj_la1[7] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    jj_consume_token(98);
    driveList();
    jj_consume_token(99);
    createVolumeAttributeValueList();
    jj_consume_token(100);
        // In syntax-check mode the vectors are still filled and then dropped by statementList, so
        // a pure check has no effect on the executor.
        if ( ! m_SyntaxCheckOnly) {
	  m_Executor.createVolumeManual(m_DriveList, m_AttributePairList);
	}
  }

  /**
   * The group number is read as a decimal integer by volumeGroupSpec before the attributes are
   * read. The attributes then go to the executor along with that number.
   */
  final public void createFreeExtentVolumeStatement() throws ParseException, ScriptException {
int groupNumber = 0;
    jj_consume_token(12);
    jj_consume_token(23);
    jj_consume_token(24);
    jj_consume_token(98);
    groupNumber = volumeGroupSpec();
    jj_consume_token(99);
    createVolumeAttributeValueList();
    jj_consume_token(100);
        if ( ! m_SyntaxCheckOnly) {
	  m_Executor.createVolumeOnExistingGroup(groupNumber, m_AttributePairList);
	}
  }

  /**
   * The group token is kept as a Token and converted only when the statement executes. A value too
   * large for an int therefore passes a syntax check and fails only in a real run.
   */
  final public void createAutoVolumeStatement() throws ParseException, ScriptException {
Token volumeGroupId = null;
    jj_consume_token(12);
    jj_consume_token(23);
    jj_consume_token(21);
    jj_consume_token(98);
    volumeGroupId = jj_consume_token(84);
    jj_consume_token(99);
    createVolumeAttributeValueList();
    jj_consume_token(100);
        if ( ! m_SyntaxCheckOnly) {
      try {
            m_Executor.createVolumeAuto(Integer.parseInt(volumeGroupId.image), m_AttributePairList);
      }
      catch (NumberFormatException nfe) {
        // The three arguments are the current line and the int bounds, -2147483648 and 2147483647,
        // for the invalid-number message.
        Object [] messageArguments = new Object[3];
        messageArguments[0] = Integer.toString(getLine());
        messageArguments[1] = Integer.toString(Integer.MIN_VALUE);
        messageArguments[2] = Integer.toString(Integer.MAX_VALUE);
              String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")),messageArguments);
              // Each semantic error is stored in m_ParseException before it is thrown, so the
              // field always holds the most recent one.
              m_ParseException = new ParseException(message);
              throw m_ParseException;
    }
	}
  }

  /**
   * All three variants start with kinds 12 and 23. jj_2_2 tests for 19 or 20 as the third token,
   * and jj_2_3 tests for 24. Any other 12 falls to the auto form. Given 12, 23, 24, the first
   * lookahead fails on the third token and the second one matches.
   */
  final public void createVolumeStatement() throws ParseException, ScriptException {
    if (jj_2_2(3)) {
      createManualVolumeStatement();
    } else if (jj_2_3(3)) {
      createFreeExtentVolumeStatement();
    } else {
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 12:
        createAutoVolumeStatement();
        break;
      default:
        jj_la1[4] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
    }
  }

  /**
   * Reads one or more tray/slot specs into m_DriveList. The loop continues while the next token is
   * 84 or 106, the two kinds that driveSpec can start with.
   */
  final public void driveList() throws ParseException {
TraySlot slot = null;
    Label_1:
    while (true) {
      slot = driveSpec();
        m_DriveList.addElement(slot);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 84:
      case 106:
        ;
        break;
      default:
        // Records choice point 12 as passed at this generation. If the following token is
        // rejected, kinds 84 and 106 are reported as acceptable here too.
        jj_la1[12] = jj_gen;
        break Label_1;
      }
    }
  }

  /**
   * Reads a tray token, then kind 102, then a slot token of kind 84, and builds a TraySlot from
   * both.
   */
  final public TraySlot driveSpec() throws ParseException {
TraySlot slot = new TraySlot();
Token traySlotSpecToken = null;
Token traySpecToken = null;
Object [] messageArguments = new Object[3];
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 84:
      traySpecToken = jj_consume_token(84);
      break;
    case 106:
      traySpecToken = jj_consume_token(106);
      break;
    default:
      jj_la1[13] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    jj_consume_token(102);
    traySlotSpecToken = jj_consume_token(84);
          {
        try {
              // Both images are parsed as base-10 ints. An image that is not a decimal int within
              // range gives the invalid-number message with the line and int bounds.
              slot.setTray(Integer.parseInt(traySpecToken.image));
              slot.setSlot(Integer.parseInt(traySlotSpecToken.image));
        }
        catch (NumberFormatException nfe) {
          messageArguments[0] = Integer.toString(getLine());
          messageArguments[1] = Integer.toString(Integer.MIN_VALUE);
          messageArguments[2] = Integer.toString(Integer.MAX_VALUE);
                String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")),messageArguments);
                m_ParseException = new ParseException(message);
                throw m_ParseException;
        }
    }
        {if (true) return slot;}
    throw new Error("Missing return statement in function");
  }

  /**
   * Collects one or more owner pairs for a volume group, continuing while the next token is 67.
   */
  final public void volGroupAttributeValueList() throws ParseException {
    Label_2:
    while (true) {
      Attribute newAttribute = volGroupAttributeValuePair();
        m_AttributePairList.addElement(newAttribute);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 67:
        ;
        break;
      default:
        jj_la1[33] = jj_gen;
        break Label_2;
      }
    }
  }

  /**
   * Accepts kind 67, then 105, then a controller spec. The controller's image becomes the OWNER
   * value.
   */
  final public Attribute volGroupAttributeValuePair() throws ParseException {
Attribute attribute = null;
    jj_consume_token(67);
    jj_consume_token(105);
    String controllerId = controllerSpec();
     attribute = new StringAttributeValuePair(Attribute.OWNER, controllerId);
        {if (true) return attribute;}
    throw new Error("Missing return statement in function");
  }

  /**
   * Gathers one or more availability attributes into m_AttributeList, continuing while the next
   * token is 32.
   */
  final public void volGroupAttributeList() throws ParseException {
    Label_3:
    while (true) {
      Attribute newAttribute = volGroupAttribute();
        m_AttributeList.addElement(newAttribute);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 32:
        ;
        break;
      default:
        jj_la1[40] = jj_gen;
        break Label_3;
      }
    }
  }

  final public Attribute volGroupAttribute() throws ParseException {
Attribute attribute = null;
    jj_consume_token(32);
     attribute = new Attribute(Attribute.AVAILABILITY);
        {if (true) return attribute;}
    throw new Error("Missing return statement in function");
  }

  /**
   * Chooses a branch by the leading token. Each branch consumes the key, the separator 105, and a
   * value, and then returns a single attribute. The kinds here are the same set that
   * volumeAttributeValueList loops on.
   */
  final public Attribute volumeAttributeValuePair() throws ParseException {
int cacheSpecificationValue = 0;
int level = 0;
Attribute attribute = null;
String stringValue = null;
Token numberToken = null;
Object [] messageArguments = new Object[3];
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 34:
      jj_consume_token(34);
      jj_consume_token(105);
      stringValue = userLabelLiteral();
   attribute = new StringAttributeValuePair(Attribute.USER_LABEL, stringValue);
        {if (true) return attribute;}
      break;
    case 45:
      jj_consume_token(45);
      jj_consume_token(105);
      cacheSpecificationValue = cacheFlushValue();
            attribute = new IntegerAttributeValuePair(Attribute.CACHE_FLUSH_MODIFIER);
            ((IntegerAttributeValuePair)attribute).setValue(cacheSpecificationValue);
            {if (true) return attribute;}
      break;
    case 47:
      jj_consume_token(47);
      jj_consume_token(105);
      jj_consume_token(9);
        // After jj_consume_token(9), the field token is that kind-9 token, so its text becomes the
        // boolean pair's value.
        attribute = new BooleanAttributeValuePair(Attribute.CACHE_WO_BATTERY_ENABLED, token.image);
          {if (true) return attribute;}
      break;
    case 62:
      jj_consume_token(62);
      jj_consume_token(105);
      jj_consume_token(9);
          attribute = new BooleanAttributeValuePair(Attribute.MEDIA_SCAN_ENABLED, token.image);
            {if (true) return attribute;}
      break;
    case 71:
      jj_consume_token(71);
      jj_consume_token(105);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 84:
        // The multiplier accepts kind 84 or 106, but its image is parsed as a decimal int either
        // way.
        numberToken = jj_consume_token(84);
        break;
      case 106:
        numberToken = jj_consume_token(106);
        break;
      default:
        jj_la1[26] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
        attribute = new IntegerAttributeValuePair(Attribute.READ_AHEAD_MULTIPLIER);
                // The pair object already exists before parsing, but it is returned only when
                // parseInt succeeds. On failure the ParseException replaces it.
                try {
                    ((IntegerAttributeValuePair)attribute).setValue(Integer.parseInt(numberToken.image));
                    {if (true) return attribute;}
                }
                catch (NumberFormatException nfe) {
                    messageArguments[0] = Integer.toString(getLine());
                    messageArguments[1] = Integer.toString(Integer.MIN_VALUE);
                    messageArguments[2] = Integer.toString(Integer.MAX_VALUE);
                    String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")), messageArguments);
                    m_ParseException = new ParseException(message);
                    throw m_ParseException;
      }
      break;
    case 68:
      jj_consume_token(68);
      jj_consume_token(105);
      jj_consume_token(9);
        attribute = new BooleanAttributeValuePair(Attribute.REDUNDANCY_CHECK_ENABLED, token.image);
          {if (true) return attribute;}
      break;
    case 73:
      jj_consume_token(73);
      jj_consume_token(105);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 76:
        jj_consume_token(76);
                    // Maps the five priority tokens to levels 0 to 4: kind 56 gives 0, 55 gives 1,
                    // 64 gives 2, 76 gives 3, and 77 gives 4.
                    level = 3;
        break;
      case 56:
        jj_consume_token(56);
                    level = 0;
        break;
      case 77:
        jj_consume_token(77);
                    level = 4;
        break;
      case 55:
        jj_consume_token(55);
                    level = 1;
        break;
      case 64:
        jj_consume_token(64);
                    level = 2;
        break;
      default:
        jj_la1[27] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
                    attribute = new IntegerAttributeValuePair(Attribute.RECONSTRUCTION_PRIORITY);
                    ((IntegerAttributeValuePair)attribute).setValue(level);
                    {if (true) return attribute;}
      break;
    case 70:
      jj_consume_token(70);
      jj_consume_token(105);
      jj_consume_token(9);
        attribute = new BooleanAttributeValuePair(Attribute.READ_CACHE_ENABLED, token.image);
          {if (true) return attribute;}
      break;
    case 65:
      jj_consume_token(65);
      jj_consume_token(105);
      jj_consume_token(9);
        attribute = new BooleanAttributeValuePair(Attribute.CACHE_MIRROR_ENABLED, token.image);
          {if (true) return attribute;}
      break;
    case 80:
      jj_consume_token(80);
      jj_consume_token(105);
      jj_consume_token(9);
          attribute = new BooleanAttributeValuePair(Attribute.WRITE_CACHE_ENABLED, token.image);
            {if (true) return attribute;}
      break;
    case 67:
      jj_consume_token(67);
      jj_consume_token(105);
      // The owner value is the raw image of token 25 or 26, returned by controllerSpec.
      stringValue = controllerSpec();
            attribute = new StringAttributeValuePair(Attribute.OWNER, stringValue);
                    {if (true) return attribute;}
      break;
    default:
      jj_la1[28] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    throw new Error("Missing return statement in function");
  }

  /**
   * Returns a cache flush modifier. Kind 58 gives 0 and kind 59 gives 15 directly, and 15 cannot
   * be reached through the time table. Kinds 87 and 84 are numeric times converted by
   * getCacheFlushModifierValue. For example, a kind-87 image of 0.25 gives 1.
   */
  final public int cacheFlushValue() throws ParseException {
Object [] messageArguments = new Object[3];
double cacheTimeOut = 0;
int modifier = 0;
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 58:
      jj_consume_token(58);
       {if (true) return 0;}
        break;
    case 59:
      jj_consume_token(59);
       {if (true) return 15;}
        break;
    case 87:
      jj_consume_token(87);
           // The image is parsed as a double, so 0.5 and 0.50 both become 0.5 and map to 2.
           cacheTimeOut = Double.valueOf(token.image).doubleValue();
           modifier = getCacheFlushModifierValue(cacheTimeOut);
           // A -1 from the table means the time has no modifier. That error passes only the line
           // number to the message.
           if (modifier == -1) {
               messageArguments[0] = new Integer(getLine());
               String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_CACHE_FLUSH_MODIFIER")),messageArguments);
               m_ParseException = new ParseException(message);
               throw m_ParseException;
           }
           {if (true) return modifier;}
        break;
    case 84:
      jj_consume_token(84);
           // An integer time is widened to double for the lookup. For example, 5 gives modifier 7,
           // while 3 matches no entry and is rejected.
           int timeOut = 0;
           try {
               timeOut = Integer.parseInt(token.image);
           }
           catch (NumberFormatException nfe) {
               messageArguments[0] = Integer.toString(getLine());
               messageArguments[1] = Integer.toString(Integer.MIN_VALUE);
               messageArguments[2] = Integer.toString(Integer.MAX_VALUE);
                 String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")),messageArguments);
                 m_ParseException = new ParseException(message);
                 throw m_ParseException;
           }
           modifier = getCacheFlushModifierValue(timeOut);
           if (modifier == -1) {
               messageArguments[0] = new Integer(getLine());
               String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_CACHE_FLUSH_MODIFIER")),messageArguments);
               m_ParseException = new ParseException(message);
               throw m_ParseException;
           }
           {if (true) return modifier;}
        break;
    default:
      jj_la1[45] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    throw new Error("Missing return statement in function");
  }

  /**
   * Loops while the next token is one of the seven kinds that createVolumeAttributeValuePair has
   * cases for.
   */
  final public void createVolumeAttributeValueList() throws ParseException {
    Label_4:
    while (true) {
      Attribute newAttribute = createVolumeAttributeValuePair();
        m_AttributePairList.addElement(newAttribute);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 34:
      case 48:
      case 60:
      case 67:
      case 72:
      case 75:
      case 78:
        ;
        break;
      default:
        jj_la1[29] = jj_gen;
        break Label_4;
      }
    }
  }

  /**
   * Builds one attribute for volume creation from the leading token. The capacity case differs
   * from the others: its key token, 48, is followed by a number and an optional unit token, 49.
   */
  final public Attribute createVolumeAttributeValuePair() throws ParseException {
Attribute attribute = null;
Token capacityModifier = null;
String stringValue = null;
Object [] messageArguments = new Object[3];
int intValue;
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 34:
      jj_consume_token(34);
      jj_consume_token(105);
      stringValue = userLabelLiteral();
                    attribute = new StringAttributeValuePair(Attribute.USER_LABEL, stringValue);
                    {if (true) return attribute;}
      break;
    case 67:
      jj_consume_token(67);
      jj_consume_token(105);
      stringValue = controllerSpec();
                attribute = new StringAttributeValuePair(Attribute.OWNER, stringValue);
                {if (true) return attribute;}
      break;
    case 75:
      jj_consume_token(75);
      jj_consume_token(105);
      intValue = raidLevel();
                attribute = new IntegerAttributeValuePair(Attribute.RAID_LEVEL, intValue);
                {if (true) return attribute;}
      break;
    case 78:
      jj_consume_token(78);
      jj_consume_token(105);
      jj_consume_token(79);
                attribute = new StringAttributeValuePair(Attribute.USAGE_HINT, token.image);
                {if (true) return attribute;}
      break;
    case 48:
      jj_consume_token(48);
                // The capacity pair is created before the separator and number are consumed. A
                // failure after this point discards the pair.
                attribute = new CapacityAttributeValuePair(Attribute.CAPACITY);
      jj_consume_token(105);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 84:
        jj_consume_token(84);
        break;
      case 87:
        jj_consume_token(87);
        break;
      default:
        jj_la1[30] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
                ((CapacityAttributeValuePair)attribute).setValue(new Double(token.image));
      // After the number token of kind 84 or 87, its image is turned into a Double. The unit
      // token, kind 49, is optional. Choice point 31 is stamped when it is absent, but nothing is
      // thrown.
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 49:
        capacityModifier = jj_consume_token(49);
        break;
      default:
        jj_la1[31] = jj_gen;
      }
                // With no unit token, the modifier falls back to the resource string for bytes.
                // With one, token is still that unit token, so its text becomes the modifier.
                if (capacityModifier == null) {
                    ((CapacityAttributeValuePair)attribute).setCapacityModifier(Resource.getString("SE_CAPACITY_MODIFIER_BYTES"));
        } else {
                    ((CapacityAttributeValuePair)attribute).setCapacityModifier(token.image);
        }
                {if (true) return attribute;}
      break;
    case 60:
      jj_consume_token(60);
      jj_consume_token(105);
      jj_consume_token(61);
                // The mapping value is true only when the kind-61 image equals "default" ignoring
                // case, so DEFAULT gives true and any other image gives false.
                attribute = new BooleanAttributeValuePair(Attribute.MAPPING, token.image.equalsIgnoreCase("default"));
                {if (true) return attribute;}
      break;
    case 72:
      jj_consume_token(72);
      jj_consume_token(105);
      // The segment size is a kind-84 image parsed as a decimal int. There is no range check
      // beyond what an int can hold.
      jj_consume_token(84);
                try {
                    {if (true) return new IntegerAttributeValuePair(Attribute.SEGMENT_SIZE, Integer.parseInt(token.image));}
                }
                catch (NumberFormatException nfe) {
                    messageArguments[0] = Integer.toString(getLine());
                    messageArguments[1] = Integer.toString(Integer.MIN_VALUE);
                    messageArguments[2] = Integer.toString(Integer.MAX_VALUE);
                  String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")),messageArguments);
                  m_ParseException = new ParseException(message);
                  throw m_ParseException;
                }
      break;
    default:
      jj_la1[32] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    throw new Error("Missing return statement in function");
  }

  /**
   * Accepts kind 13, then 19 or 20, then 98, drives, 99, hot-spare pairs, and 100. This is the
   * fallback branch of setStatement, so its second token is checked only here.
   */
  final public void setDriveStatement() throws ParseException, ScriptException {
    jj_consume_token(13);
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 19:
      jj_consume_token(19);
      break;
    case 20:
      jj_consume_token(20);
      break;
    default:
      jj_la1[9] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    jj_consume_token(98);
    driveList();
    jj_consume_token(99);
    driveAttributeValueList();
    jj_consume_token(100);
        if ( ! m_SyntaxCheckOnly) {
            m_Executor.setDrives(m_DriveList, m_AttributePairList);
        }
  }

  /**
   * Accepts 14, 22, a list of attribute names, and 100. The executor receives m_AttributeList, not
   * the pair list.
   */
  final public void showSArrayStatement() throws ParseException, ScriptException {
    jj_consume_token(14);
    jj_consume_token(22);
    sArrayAttributeList();
    jj_consume_token(100);
     if ( ! m_SyntaxCheckOnly) {
            m_Executor.showSArray(m_AttributeList);
        }
  }

  /**
   * Each two-token lookahead checks 13 followed by one second token: 22 for the storage array, 18
   * for the controller, 23 for a volume, and 24 for a volume group. Any other 13 falls to
   * setDriveStatement.
   */
  final public void setStatement() throws ParseException, ScriptException {
    if (jj_2_4(2)) {
      setSArrayStatement();
    } else if (jj_2_5(2)) {
      setControllerStatement();
    } else if (jj_2_6(2)) {
      setVolumeStatement();
    } else if (jj_2_7(2)) {
      setVolumeGroupStatement();
    } else {
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 13:
        setDriveStatement();
        break;
      default:
        jj_la1[5] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
    }
  }

  /**
   * Accepts 13, 22, one or more storage-array pairs, and 100. The pairs go to setSArray.
   */
  final public void setSArrayStatement() throws ParseException, ScriptException {
    jj_consume_token(13);
    jj_consume_token(22);
    sArrayAttributeValueList();
    jj_consume_token(100);
     if ( ! m_SyntaxCheckOnly) {
            m_Executor.setSArray(m_AttributePairList);
        }
  }

  /**
   * If kind 10 is followed by 23, the volume is deleted. Any other 10 goes to the volume-group
   * form, which then requires 24.
   */
  final public void deleteStatement() throws ParseException, ScriptException {
    if (jj_2_1(2)) {
      deleteVolumeStatement();
    } else {
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 10:
        deleteVolumeGroupStatement();
        break;
      default:
        jj_la1[3] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
    }
  }

  /**
   * Accepts 10, 24, 98, a decimal group number, 99, and 100. The starting value -1 is always
   * replaced before use, because volumeGroupSpec either returns a number or throws.
   */
  final public void deleteVolumeGroupStatement() throws ParseException, ScriptException {
int groupNumber = -1;
    jj_consume_token(10);
    jj_consume_token(24);
    jj_consume_token(98);
    groupNumber = volumeGroupSpec();
    jj_consume_token(99);
    jj_consume_token(100);
    if ( ! m_SyntaxCheckOnly) {
            m_Executor.deleteVolumeGroup(groupNumber);
    }
  }

  /**
   * The volume name comes from volumeSpec, so it is either a kind-91 image or the inner text of a
   * string literal.
   */
  final public void deleteVolumeStatement() throws ParseException, ScriptException {
String volumeName = null;
    jj_consume_token(10);
    jj_consume_token(23);
    jj_consume_token(98);
    volumeName = volumeSpec();
    jj_consume_token(99);
    jj_consume_token(100);
      if ( ! m_SyntaxCheckOnly) {
	m_Executor.deleteVolume(volumeName);
      }
  }

  /**
   * The pairs collected for the group are the owner pairs read by volGroupAttributeValueList.
   */
  final public void setVolumeGroupStatement() throws ParseException, ScriptException {
int groupNumber = 0;
    jj_consume_token(13);
    jj_consume_token(24);
    jj_consume_token(98);
    groupNumber = volumeGroupSpec();
    jj_consume_token(99);
    volGroupAttributeValueList();
    jj_consume_token(100);
       if ( ! m_SyntaxCheckOnly) {
      m_Executor.setVolumeGroup(groupNumber, m_AttributePairList);
    }
  }

  /**
   * Accepts 13, 23, 98, a volume name, 99, one or more volume pairs, and 100. The pairs then go to
   * setVolumeCommand.
   */
  final public void setVolumeStatement() throws ParseException, ScriptException {
String volumeName = null;
    jj_consume_token(13);
    jj_consume_token(23);
    jj_consume_token(98);
    volumeName = volumeSpec();
    jj_consume_token(99);
    volumeAttributeValueList();
    jj_consume_token(100);
        if ( ! m_SyntaxCheckOnly) {
	  m_Executor.setVolumeCommand(volumeName, m_AttributePairList);
	}
  }

  /**
   * A kind-91 token is returned as its full image. A kind-90 token goes through stringLiteral,
   * which drops its first and last characters.
   */
  final public String volumeSpec() throws ParseException {
Token volumeSpecToken = null;
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 91:
      volumeSpecToken = jj_consume_token(91);
       {if (true) return volumeSpecToken.image;}
      break;
    case 90:
      String volumeSpec = stringLiteral();
       {if (true) return volumeSpec;}
      break;
    default:
      jj_la1[11] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    throw new Error("Missing return statement in function");
  }

  /**
   * Loops while the next token is one of the eleven kinds that volumeAttributeValuePair accepts.
   */
  final public void volumeAttributeValueList() throws ParseException {
    Label_5:
    while (true) {
      Attribute newAttribute = volumeAttributeValuePair();
        m_AttributePairList.addElement(newAttribute);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 34:
      case 45:
      case 47:
      case 62:
      case 65:
      case 67:
      case 68:
      case 70:
      case 71:
      case 73:
      case 80:
        ;
        break;
      default:
        jj_la1[25] = jj_gen;
        break Label_5;
      }
    }
  }

  /**
   * Reads the controller spec between 98 and 99, then one or more attribute names into
   * m_AttributeList for showController.
   */
  final public void showControllerStatement() throws ParseException, ScriptException {
String controllerSpec = null;
    jj_consume_token(14);
    jj_consume_token(18);
    jj_consume_token(98);
    controllerSpec = controllerSpec();
    jj_consume_token(99);
    contAttributeList();
    jj_consume_token(100);
      if ( ! m_SyntaxCheckOnly) {
	  m_Executor.showController(controllerSpec, m_AttributeList);
	}
  }

  /**
   * Reads the controller spec the same way as the show form, but collects name=value pairs and
   * passes them to setController.
   */
  final public void setControllerStatement() throws ParseException, ScriptException {
String controllerSpec = null;
    jj_consume_token(13);
    jj_consume_token(18);
    jj_consume_token(98);
    controllerSpec = controllerSpec();
    jj_consume_token(99);
    contAttributeValueList();
    jj_consume_token(100);
      if ( ! m_SyntaxCheckOnly) {
	  m_Executor.setController(controllerSpec, m_AttributePairList);
	}
  }

  /**
   * Continues while the next token is one of the four kinds that contAttribute handles.
   */
  final public void contAttributeList() throws ParseException {
Attribute attribute = null;
    Label_6:
    while (true) {
      attribute = contAttribute();
        m_AttributeList.addElement(attribute);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 82:
      case 30:
      case 36:
      case 81:
        ;
        break;
      default:
        jj_la1[37] = jj_gen;
        break Label_6;
      }
    }
  }

  /**
   * Continues on the same four kinds as contAttributeList plus 41 and 32, matching the six cases
   * of contAttributeValuePair.
   */
  final public void contAttributeValueList() throws ParseException {
Attribute attribute = null;
    Label_7:
    while (true) {
      attribute = contAttributeValuePair();
        m_AttributePairList.addElement(attribute);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 41:
      case 32:
      case 82:
      case 30:
      case 36:
      case 81:
        ;
        break;
      default:
        jj_la1[14] = jj_gen;
        break Label_7;
      }
    }
  }

  /**
   * Mode needs no argument. The three NVSRAM forms read an offset between 98 and 99. Only the
   * global form gets the wider limit of 160, and the host form reads a host type index and 102
   * before its offset.
   */
  final public Attribute contAttribute() throws ParseException {
int hostType = 0;
int offset = 0;
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 30:
      jj_consume_token(30);
     {if (true) return new Attribute(Attribute.MODE);}
      break;
    case 36:
      jj_consume_token(36);
      jj_consume_token(98);
      offset = nvsramOffset(Attribute.NVSRAM_BYTE);
      jj_consume_token(99);
     {if (true) return new NVSRAMAttribute(offset);}
      break;
    case 81:
      jj_consume_token(81);
      jj_consume_token(98);
      offset = nvsramOffset(Attribute.GLOBAL_NVSRAM_BYTE);
      jj_consume_token(99);
     {if (true) return new GlobalNVSRAMAttribute(offset);}
      break;
    case 82:
      jj_consume_token(82);
      jj_consume_token(98);
      hostType = hostTypeIndex();
      jj_consume_token(102);
      offset = nvsramOffset(Attribute.HOST_NVSRAM_BYTE);
      jj_consume_token(99);
     {if (true) return new HostNVSRAMAttribute(hostType, offset);}
      break;
    default:
      jj_la1[38] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    throw new Error("Missing return statement in function");
  }

  /**
   * Reads the NVSRAM attribute and its target, then after 105 either a mask and a value, or a
   * value alone. The mask is set only in the two-byte form.
   */
  final public Attribute contAttributeValuePair() throws ParseException {
NVSRAMAttribute pair = null;
int hostType = 0;
int offset = 0;
byte mask = 0;
byte value = 0;
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 30:
      jj_consume_token(30);
      jj_consume_token(105);
      jj_consume_token(66);
        {if (true) return new StringAttributeValuePair(Attribute.MODE, token.image);}
      break;
    case 41:
      jj_consume_token(41);
      jj_consume_token(105);
      jj_consume_token(9);
                {if (true) return new BooleanAttributeValuePair(Attribute.BATTERY_INSTALL_DATE, token.image);}
      break;
    case 32:
      jj_consume_token(32);
      jj_consume_token(105);
      jj_consume_token(40);
                {if (true) return new StringAttributeValuePair(Attribute.AVAILABILITY, token.image);}
      break;
    case 82:
      jj_consume_token(82);
      jj_consume_token(98);
      hostType = hostTypeIndex();
      jj_consume_token(102);
      offset = nvsramOffset(Attribute.HOST_NVSRAM_BYTE);
      jj_consume_token(99);
      jj_consume_token(105);
      // two bytes: the first one is the mask, the second one the value
      if (jj_2_11(2)) {
        // The lookahead matches a number of kind 84 or 106 followed by 102. In that case the first
        // byte is the mask and the second is the value, as in 0x0F then 0x01.
        mask = byteValue();
        jj_consume_token(102);
        value = byteValue();
          pair = new HostNVSRAMAttribute(hostType, offset);
                pair.setValue(value);
                pair.setMask(mask);
                {if (true) return pair;}
      } else {
        switch (jj_ntk==-1?jj_ntk():jj_ntk) {
        case 106:
        case 84:
          // In the single-byte form setMask is never called, so the attribute keeps whatever mask
          // it was built with.
          value = byteValue();
            pair = new HostNVSRAMAttribute(hostType, offset);
            pair.setValue(value);
                    {if (true) return pair;}
          break;
        default:
          jj_la1[16] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
      }
      break;
    case 36:
      jj_consume_token(36);
      jj_consume_token(98);
      offset = nvsramOffset(Attribute.NVSRAM_BYTE);
      jj_consume_token(99);
      jj_consume_token(105);
      // two bytes: the first one is the mask, the second one the value
      if (jj_2_10(2)) {
        // Same split as the host form. If the number is followed by 102, two bytes are read, the
        // mask first.
        mask = byteValue();
        jj_consume_token(102);
        value = byteValue();
          pair = new NVSRAMAttribute(offset);
                pair.setValue(value);
                pair.setMask(mask);
                {if (true) return pair;}
      } else {
        switch (jj_ntk==-1?jj_ntk():jj_ntk) {
        case 106:
        case 84:
          value = byteValue();
            pair = new NVSRAMAttribute(offset);
            pair.setValue(value);
                    {if (true) return pair;}
          break;
        default:
          jj_la1[15] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
      }
      break;
    case 81:
      jj_consume_token(81);
      jj_consume_token(98);
      offset = nvsramOffset(Attribute.GLOBAL_NVSRAM_BYTE);
      jj_consume_token(99);
      jj_consume_token(105);
      // two bytes: the first one is the mask, the second one the value
      if (jj_2_12(2)) {
        // The global form allows offsets up to 159, but its bytes still have to fall within 0 to
        // 255.
        mask = byteValue();
        jj_consume_token(102);
        value = byteValue();
          pair = new GlobalNVSRAMAttribute(offset);
                pair.setValue(value);
                pair.setMask(mask);
                {if (true) return pair;}
      } else {
        switch (jj_ntk==-1?jj_ntk():jj_ntk) {
        case 106:
        case 84:
          value = byteValue();
            pair = new GlobalNVSRAMAttribute(offset);
            pair.setValue(value);
              {if (true) return pair;}
          break;
        default:
          jj_la1[17] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
      }
      break;
    default:
      jj_la1[18] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    throw new Error("Missing return statement in function");
  }

  /**
   * Continues while the next token is one of the ten kinds that sArrayAttributeValuePair has cases
   * for.
   */
  final public void sArrayAttributeValueList() throws ParseException {
    Label_8:
    while (true) {
      Attribute newAttribute = sArrayAttributeValuePair();
        m_AttributePairList.addElement(newAttribute);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 69:
      case 63:
      case 74:
      case 41:
      case 39:
      case 34:
      case 52:
      case 44:
      case 51:
      case 50:
        ;
        break;
      default:
        jj_la1[19] = jj_gen;
        break Label_8;
      }
    }
  }

  /**
   * Chooses a storage-array setting by the leading token. Numeric settings accept kind 84 or 106
   * and are parsed as decimal. Both demand-flush settings are limited to 0 through 100.
   */
  final public Attribute sArrayAttributeValuePair() throws ParseException {
Attribute attribute = null;
Token actualToken = null;
Object [] messageArguments = new Object[3];
String stringValue = null;
int value = 0;
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 34:
      jj_consume_token(34);
      jj_consume_token(105);
      stringValue = userLabelLiteral();
                    attribute = new StringAttributeValuePair(Attribute.USER_LABEL, stringValue);
                    {if (true) return attribute;}
      break;
    case 50:
      jj_consume_token(50);
      jj_consume_token(105);
      jj_consume_token(9);
        attribute = new BooleanAttributeValuePair(Attribute.CLEAR_EVENT_LOG, token.image);
          {if (true) return attribute;}
      break;
    case 39:
      jj_consume_token(39);
      jj_consume_token(105);
      jj_consume_token(9);
                attribute = new BooleanAttributeValuePair(Attribute.TIME_OF_DAY, token.image);
                  {if (true) return attribute;}
      break;
    case 44:
      jj_consume_token(44);
      jj_consume_token(105);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 106:
        actualToken = jj_consume_token(106);
        break;
      case 84:
        actualToken = jj_consume_token(84);
        break;
      default:
        jj_la1[21] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
              // A successful parse returns immediately. Only a malformed or out-of-range image
              // reaches the catch.
              try {
            {if (true) return new IntegerAttributeValuePair(Attribute.CACHE_BLOCK_SIZE,
                            Integer.parseInt(actualToken.image));}
              }
              catch (NumberFormatException nfe) {
                messageArguments[0] = Integer.toString(getLine());
                messageArguments[1] = Integer.toString(Integer.MIN_VALUE);
                messageArguments[2] = Integer.toString(Integer.MAX_VALUE);
          String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")),messageArguments);
          m_ParseException = new ParseException(message);
          throw m_ParseException;
              }
      break;
    case 51:
      jj_consume_token(51);
      jj_consume_token(105);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 106:
        actualToken = jj_consume_token(106);
        break;
      case 84:
        actualToken = jj_consume_token(84);
        break;
      default:
        jj_la1[22] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
              try {
                  value = Integer.parseInt(actualToken.image);
              }
              catch (NumberFormatException nfe) {
                messageArguments[0] = Integer.toString(getLine());
                messageArguments[1] = Integer.toString(Integer.MIN_VALUE);
                messageArguments[2] = Integer.toString(Integer.MAX_VALUE);
          String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")),messageArguments);
          m_ParseException = new ParseException(message);
          throw m_ParseException;
              }
              // The percentage bound is inclusive at both ends, so 100 is accepted and 101 gives
              // the demand-flush message with only the line number.
              if (value >= 0 && value <= 100) {
                  attribute = new IntegerAttributeValuePair(Attribute.DEMAND_FLUSH_AMOUNT);
                    ((IntegerAttributeValuePair)attribute).setValue(value);
                    {if (true) return attribute;}
              }
              else {
                  messageArguments[0] = new Integer(getLine());
                  String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_DEMAND_FLUSH_VALUE")),
                      messageArguments);
                  m_ParseException = new ParseException(message);
                  throw m_ParseException;
              }
      break;
    case 52:
      jj_consume_token(52);
      jj_consume_token(105);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 106:
        actualToken = jj_consume_token(106);
        break;
      case 84:
        actualToken = jj_consume_token(84);
        break;
      default:
        jj_la1[23] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
              try {
                  value = Integer.parseInt(actualToken.image);
              }
              catch (NumberFormatException nfe) {
                messageArguments[0] = Integer.toString(getLine());
                messageArguments[1] = Integer.toString(Integer.MIN_VALUE);
                messageArguments[2] = Integer.toString(Integer.MAX_VALUE);
          String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")),messageArguments);
          m_ParseException = new ParseException(message);
          throw m_ParseException;
              }
              // The same check as the demand-flush amount: -1 and 101 are rejected, while 0 and
              // 100 pass.
              if (value >= 0 && value <= 100) {
                  attribute = new IntegerAttributeValuePair(Attribute.DEMAND_FLUSH_THRESHOLD);
                    ((IntegerAttributeValuePair)attribute).setValue(value);
                    {if (true) return attribute;}
              }
              else {
                  messageArguments[0] = new Integer(getLine());
                  String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_DEMAND_FLUSH_VALUE")),
                      messageArguments);
                  m_ParseException = new ParseException(message);
                  throw m_ParseException;
              }
      break;
    case 41:
      jj_consume_token(41);
      jj_consume_token(105);
      jj_consume_token(9);
                attribute = new BooleanAttributeValuePair(Attribute.BATTERY_INSTALL_DATE, token.image);
                {if (true) return attribute;}
      break;
    case 69:
      jj_consume_token(69);
      jj_consume_token(105);
      // The password passes through stringLiteral, which has no length limit, unlike the
      // 30-character check on labels.
      String password = stringLiteral();
                    attribute = new StringAttributeValuePair(Attribute.PASSWORD, password);
      {if (true) return attribute;}
      break;
    case 63:
      jj_consume_token(63);
      jj_consume_token(105);
      // A media scan rate is either a decimal kind-84 number, with no range check, or the kind-53
      // token, which stores 0.
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 84:
        actualToken = jj_consume_token(84);
         try {
                  value = Integer.parseInt(actualToken.image);
              }
              catch (NumberFormatException nfe) {
                  messageArguments[0] = Integer.toString(getLine());
                  messageArguments[1] = Integer.toString(Integer.MIN_VALUE);
                  messageArguments[2] = Integer.toString(Integer.MAX_VALUE);
                String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")),messageArguments);
                m_ParseException = new ParseException(message);
                throw m_ParseException;
              }
         attribute = new IntegerAttributeValuePair(Attribute.MEDIA_SCAN_RATE);
         ((IntegerAttributeValuePair)attribute).setValue(value);
         {if (true) return attribute;}
            break;
      case 53:
        jj_consume_token(53);
         attribute = new IntegerAttributeValuePair(Attribute.MEDIA_SCAN_RATE);
         ((IntegerAttributeValuePair)attribute).setValue(0);
         {if (true) return attribute;}
        break;
      default:
        jj_la1[20] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      break;
    case 74:
      jj_consume_token(74);
      jj_consume_token(105);
      jj_consume_token(9);
                    attribute = new BooleanAttributeValuePair(Attribute.RESET_CONFIG, token.image);
          {if (true) return attribute;}
      break;
    default:
      jj_la1[24] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    throw new Error("Missing return statement in function");
  }

  /**
   * Continues while the next token is one of the four kinds that sArrayAttribute accepts.
   */
  final public void sArrayAttributeList() throws ParseException {
    Label_9:
    while (true) {
      Attribute newAttribute = sArrayAttribute();
        m_AttributeList.addElement(newAttribute);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 33:
      case 35:
      case 42:
      case 83:
        ;
        break;
      default:
        jj_la1[35] = jj_gen;
        break Label_9;
      }
    }
  }

  /**
   * Each kind maps to one attribute to show. Kind 83 gives a HostTypeTableAttribute, which takes
   * no constructor argument.
   */
  final public Attribute sArrayAttribute() throws ParseException {
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 42:
      jj_consume_token(42);
     {if (true) return new Attribute(Attribute.BATTERY_INSTALL_DATE);}
      break;
    case 35:
      jj_consume_token(35);
     {if (true) return new Attribute(Attribute.HEALTH_STATUS);}
      break;
    case 33:
      jj_consume_token(33);
     {if (true) return new Attribute(Attribute.PROFILE);}
      break;
    case 83:
      jj_consume_token(83);
     {if (true) return new HostTypeTableAttribute();}
      break;
    default:
      jj_la1[36] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    throw new Error("Missing return statement in function");
  }

  /**
   * Both accepted kinds return the token's image unchanged, so callers receive the controller spec
   * text exactly as written.
   */
  final public String controllerSpec() throws ParseException {
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 25:
      jj_consume_token(25);
        {if (true) return token.image;}
      break;
    case 26:
      jj_consume_token(26);
        {if (true) return token.image;}
      break;
    default:
      jj_la1[10] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    throw new Error("Missing return statement in function");
  }

  /**
   * Accepts kind 106 or 84 and parses it as an int. An image that starts with 0x or 0X is read as
   * hexadecimal, and any other image as decimal.
   */
  final public int hostTypeIndex() throws ParseException {
Object [] messageArguments = new Object[3];
String prefix = "0x";
Token t = null;
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 106:
      t = jj_consume_token(106);
      break;
    case 84:
      t = jj_consume_token(84);
      break;
    default:
      jj_la1[42] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
        // The prefix test uses a lower-cased copy, but substring(2) takes the digits from the
        // original image. For example, 0X1A gives 1A, which base 16 turns into 26.
        if (t.image.toLowerCase().startsWith(prefix)) {
           try {
               {if (true) return Integer.parseInt(t.image.substring(2), 16);}
           }
           catch (NumberFormatException nfe) {
               messageArguments[0] = Integer.toString(getLine());
               // The bounds are shown in hex as 0x80000000 and 0x7fffffff, the result of
               // Integer.toHexString on the int limits.
               messageArguments[1] = prefix + Integer.toHexString(Integer.MIN_VALUE);
               messageArguments[2] = prefix + Integer.toHexString(Integer.MAX_VALUE);
            String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")),
                                                                      messageArguments);
              m_ParseException = new ParseException(message);
              throw m_ParseException;
           }
        }
        else {
                // Without the prefix the image must be a plain decimal int, such as 12.
                try {
                {if (true) return Integer.parseInt(t.image);}
            }
                catch (NumberFormatException nfe) {
                    messageArguments[0] = Integer.toString(getLine());
                    messageArguments[1] = Integer.toString(Integer.MIN_VALUE);
                    messageArguments[2] = Integer.toString(Integer.MAX_VALUE);
               String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")),
                                                                          messageArguments);
                  m_ParseException = new ParseException(message);
                  throw m_ParseException;
                }
        }
    throw new Error("Missing return statement in function");
  }

  /**
   * Parses one token as hex (with a 0x prefix) or decimal, requires a result from 0 through 255,
   * and returns it cast to byte. Values above 127 become negative: 200 becomes -56, and 0xFF
   * becomes -1.
   */
  final public byte byteValue() throws ParseException {
Object [] messageArguments = new Object[3];
String prefix = "0x";
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 84:
      jj_consume_token(84);
      break;
    case 106:
      jj_consume_token(106);
      break;
    default:
      jj_la1[46] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
        int value = 0;
        // The field token holds the number just consumed, because the switch above consumed
        // exactly one token.
        if (token.image.toLowerCase().startsWith(prefix)) {
            try {
                value = Integer.parseInt(token.image.substring(2), 16);
            }
            catch (NumberFormatException nfe) {
                messageArguments[0] = Integer.toString(getLine());
                messageArguments[1] = prefix + Integer.toHexString(Integer.MIN_VALUE);
                messageArguments[2] = prefix + Integer.toHexString(Integer.MAX_VALUE);
                String message = java.text.MessageFormat.format(
                    (Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")), messageArguments);
                m_ParseException = new ParseException(message);
                throw m_ParseException;
            }
        }
        else {
                try {
                value = Integer.parseInt(token.image);
            }
                catch (NumberFormatException nfe) {
                    messageArguments[0] = Integer.toString(getLine());
                    messageArguments[1] = Integer.toString(Integer.MIN_VALUE);
                    messageArguments[2] = Integer.toString(Integer.MAX_VALUE);
           String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")),
                                                                      messageArguments);
              m_ParseException = new ParseException(message);
              throw m_ParseException;
                }
        }
         // The range check runs after parsing, so 256 or -1 gives the invalid-byte message instead
         // of the invalid-number one.
         if (value >= 0 && value <= 255) {
              {if (true) return (byte) value;}
           }
           else {
            messageArguments[0] = new Integer(getLine());
           String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_BYTE")),
                   messageArguments);
           m_ParseException = new ParseException(message);
           throw m_ParseException;
        }
     throw new Error("Missing return statement in function");
  }

  /**
   * Parses an offset in the same hex-or-decimal way as byteValue, then checks it against a limit
   * that depends on parentAttribute.
   */
  final public int nvsramOffset(int parentAttribute) throws ParseException {
Object [] messageArguments = new Object[3];
int offsetLimit = 64;
String prefix = "0x";
Token t = null;
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 106:
      t = jj_consume_token(106);
      break;
    case 84:
      t = jj_consume_token(84);
      break;
    default:
      jj_la1[43] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
        int offset = 0;
        // For example, 0x3F gives 63, which passes any limit, and 0x40 gives 64.
        if (t.image.toLowerCase().startsWith(prefix)) {
            try {
                offset = Integer.parseInt(t.image.substring(2), 16);
            }
            catch (NumberFormatException nfe) {
                messageArguments[0] = Integer.toString(getLine());
                messageArguments[1] = prefix + Integer.toHexString(Integer.MIN_VALUE);
                messageArguments[2] = prefix + Integer.toHexString(Integer.MAX_VALUE);
                String message = java.text.MessageFormat.format(
                    (Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")), messageArguments);
                m_ParseException = new ParseException(message);
                throw m_ParseException;
            }
        }
        else {
                try {
                offset = Integer.parseInt(t.image);
            }
                catch (NumberFormatException nfe) {
                    messageArguments[0] = Integer.toString(getLine());
                    messageArguments[1] = Integer.toString(Integer.MIN_VALUE);
                    messageArguments[2] = Integer.toString(Integer.MAX_VALUE);
           String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")),
                                                                      messageArguments);
              m_ParseException = new ParseException(message);
              throw m_ParseException;
                }
        }
         // global NVSRAM allows a wider offset range
         switch (parentAttribute) {
         // For the global NVSRAM byte the limit is raised to 160. Every other parent uses 64.
         case Attribute.GLOBAL_NVSRAM_BYTE:
              offsetLimit = 160;
              break;
         default:
              offsetLimit = 64;
         }
         // The upper bound is exclusive. With the default limit, 63 passes and 64 fails. For
         // global offsets, 159 passes and 160 fails.
         if (offset >= 0 && offset < offsetLimit) {
              {if (true) return offset;}
           }
           else {
            messageArguments[0] = new Integer(getLine());
           String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_NVSRAM_OFFSET")),
                   messageArguments);
           m_ParseException = new ParseException(message);
           throw m_ParseException;
        }
     throw new Error("Missing return statement in function");
  }

  /**
   * Collects hot-spare pairs while the next token is 57. This is the only key that
   * driveAttributeValuePair accepts.
   */
  final public void driveAttributeValueList() throws ParseException {
    Label_10:
    while (true) {
      Attribute newAttribute = driveAttributeValuePair();
        m_AttributePairList.addElement(newAttribute);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 57:
        ;
        break;
      default:
        jj_la1[34] = jj_gen;
        break Label_10;
      }
    }
  }

  /**
   * Accepts 57, 105, and a kind-9 value, whose image becomes the HOT_SPARE boolean.
   */
  final public Attribute driveAttributeValuePair() throws ParseException {
Attribute attribute = null;
    jj_consume_token(57);
        jj_consume_token(105);
        jj_consume_token(9);
                attribute = new BooleanAttributeValuePair(Attribute.HOT_SPARE, token.image);
                {if (true) return attribute;}
    throw new Error("Missing return statement in function");
  }

  /**
   * Collects availability names while the next token is 32, the only key that driveAttribute
   * accepts.
   */
  final public void driveAttributeList() throws ParseException {
    Label_11:
    while (true) {
      Attribute newAttribute = driveAttribute();
        m_AttributeList.addElement(newAttribute);
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 32:
        ;
        break;
      default:
        jj_la1[41] = jj_gen;
        break Label_11;
      }
    }
  }

  final public Attribute driveAttribute() throws ParseException {
Attribute attribute = null;
    jj_consume_token(32);
     attribute = new Attribute(Attribute.AVAILABILITY);
                {if (true) return attribute;}
    throw new Error("Missing return statement in function");
  }

  /**
   * Takes exactly one kind-84 token and parses it as decimal. A value that does not fit in an int
   * gives the invalid-number message with the line and int bounds.
   */
  final public int volumeGroupSpec() throws ParseException {
Object [] messageArguments = new Object[3];
Token groupSpecToken = null;
    groupSpecToken = jj_consume_token(84);
       try {
         {if (true) return Integer.parseInt(groupSpecToken.image);}
     }
       catch (NumberFormatException nfe) {
          messageArguments[0] = Integer.toString(getLine());
          messageArguments[1] = Integer.toString(Integer.MIN_VALUE);
          messageArguments[2] = Integer.toString(Integer.MAX_VALUE);
        String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")),messageArguments);
        m_ParseException = new ParseException(message);
        throw m_ParseException;
     }
     throw new Error("Missing return statement in function");
  }

  /**
   * Parses a kind-84 or kind-106 token as decimal, then allows only 0, 1, 3 and 5. For example, 2
   * parses but gives the invalid RAID level message.
   */
  final public int raidLevel() throws ParseException {
Object [] messageArguments = new Object[3];
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 84:
      jj_consume_token(84);
      break;
    case 106:
      jj_consume_token(106);
      break;
    default:
      jj_la1[44] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
        int level = 0;
        try {
            level = Integer.parseInt(token.image);
        }
        catch (NumberFormatException nfe) {
            messageArguments[0] = Integer.toString(getLine());
            messageArguments[1] = Integer.toString(Integer.MIN_VALUE);
            messageArguments[2] = Integer.toString(Integer.MAX_VALUE);
         String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_INTEGER_NUMBER_FORMAT")),
                                                                  messageArguments);
          m_ParseException = new ParseException(message);
          throw m_ParseException;
        }
       if (level == 0
            || level == 1
            || level == 3
            || level == 5) {
       {if (true) return level;}
        }
     else {
       messageArguments[0] = new Integer(getLine());
       String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_RAID_LEVEL")), messageArguments);
        m_ParseException = new ParseException(message);
        throw m_ParseException;
     }
    throw new Error("Missing return statement in function");
  }

  /**
   * Reached only after both showStatement lookaheads fail. It expects a string literal right after
   * kind 14, and the text goes to showString.
   */
  final public void showStringStatement() throws ParseException {
String text = null;
    jj_consume_token(14);
    text = stringLiteral();
    jj_consume_token(100);
    if ( ! m_SyntaxCheckOnly) {
      m_Executor.showString(text);
    }
  }

  /**
   * Reads 11 and 22, then a type token (37 gives 0 and 38 gives 1), then 105, a path literal, and
   * 100. The executor receives the path and the type.
   */
  final public void downloadSArrayStatement() throws ParseException, ScriptException {
int type = 0;
String path;
    jj_consume_token(11);
    jj_consume_token(22);
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 37:
      jj_consume_token(37);
          type = 0;
      break;
    case 38:
      jj_consume_token(38);
          type = 1;
      break;
    default:
      jj_la1[8] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    jj_consume_token(105);
    path = stringLiteral();
    jj_consume_token(100);
      if ( ! m_SyntaxCheckOnly) {
            try {
                m_Executor.downloadControllerFirmware(path, type);
            }
            catch (ScriptException e) {
                // A failed download cancels the run. The exception is then tagged with the
                // stream's end column and rethrown to the caller.
                cancel();
                e.setColumn(m_CharStream.getEndColumn());
                throw e;
            }
      }
  }

  final public void downloadStatement() throws ParseException, ScriptException {
    downloadSArrayStatement();
  }

  /**
   * Reads 16 and 15, then 29 for stop or 28 for continue, then 100.
   */
  final public void onErrorStatement() throws ParseException {
boolean stopOnError;
    jj_consume_token(16);
    jj_consume_token(15);
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 29:
      jj_consume_token(29);
         stopOnError = true;
      break;
    case 28:
      jj_consume_token(28);
         stopOnError = false;
      break;
    default:
      jj_la1[2] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
    jj_consume_token(100);
         // There is no syntax-check guard here, so the executor's stop-on-error setting changes
         // even during a check-only run.
         m_Executor.setStopOnError(stopOnError);
  }

  final public void useStatement() throws ParseException, ScriptException {
    usePasswordStatement();
  }

  /**
   * Accepts 17, 69, a string literal, and 100. The literal's inner text is passed to
   * specifyPassword.
   */
  final public void usePasswordStatement() throws ParseException, ScriptException {
String password = null;
    jj_consume_token(17);
    jj_consume_token(69);
    password = stringLiteral();
    jj_consume_token(100);
        if ( ! m_SyntaxCheckOnly) {
            m_Executor.specifyPassword(password);
        }
  }

  /**
   * Chooses the statement family by its first token. The seven kinds here are the same ones
   * statementList uses to decide whether another statement follows.
   */
  final public void simpleStatement() throws ParseException, ScriptException {
    switch (jj_ntk==-1?jj_ntk():jj_ntk) {
    case 13:
      setStatement();
      break;
    case 10:
      deleteStatement();
      break;
    case 12:
      createVolumeStatement();
      break;
    case 14:
      showStatement();
      break;
    case 11:
      downloadStatement();
      break;
    case 17:
      useStatement();
      break;
    case 16:
      onErrorStatement();
      break;
    default:
      jj_la1[1] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  /**
   * Two tokens are enough to separate the forms. Kinds 14 and 22 mean the storage array, 14 and 18
   * mean a controller, and any other 14 is treated as a string to show.
   */
  final public void showStatement() throws ParseException, ScriptException {
    if (jj_2_8(2)) {
      showSArrayStatement();
    } else if (jj_2_9(2)) {
      showControllerStatement();
    } else {
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 14:
        showStringStatement();
        break;
      default:
        jj_la1[6] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
    }
  }

  final public void statement() throws ParseException, ScriptException {
    simpleStatement();
  }

  /**
   * Runs statements until the next token cannot start one. It returns 1 on cancel, or 0 after
   * consuming kind 0 at the end.
   */
  final public int statementList() throws ParseException, ScriptException {
    Label_12:
    while (true) {
      switch (jj_ntk==-1?jj_ntk():jj_ntk) {
      case 16:
      case 10:
      case 11:
      case 17:
      case 12:
      case 13:
      case 14:
        ;
        break;
      default:
        jj_la1[0] = jj_gen;
        break Label_12;
      }
      statement();
         // New vectors are created rather than the old ones being cleared. Any reference the
         // executor kept to the previous vectors therefore still sees that statement's values.
         m_AttributePairList = new Vector();
         m_AttributeList = new Vector();
         m_DriveList = new Vector();
         // Returning here leaves the rest of the input unread. The end token is not required after
         // a cancel.
         if ( m_ScriptCanceled) {
            {if (true) return 1;}
         }
    }
    // Any token left that cannot start a statement fails here, and its expected kinds come from
    // choice point 0.
    jj_consume_token(0);
    {if (true) return 0;}
    throw new Error("Missing return statement in function");
  }

  /**
   * Passes statementList's status straight through: 1 after a cancel, 0 after a complete script.
   */
  final public int execute() throws ParseException, ScriptException {
int status = 0;
    status = statementList();
        {if (true) return status;}
    throw new Error("Missing return statement in function");
  }

  /**
   * Returns the kind-90 image without its first and last characters. For a five-character image,
   * only the middle three remain.
   */
  final public String stringLiteral() throws ParseException {
    jj_consume_token(90);
    {if (true) return token.image.substring(1, token.image.length() - 1);}
    throw new Error("Missing return statement in function");
  }

  /**
   * Like stringLiteral, but it limits the inner text to 30 characters. An image of 32 characters,
   * holding 30 inside, passes, and one of 33 characters fails with the line and the limit.
   */
  final public String userLabelLiteral() throws ParseException {
Object [] messageArguments = new Object[2];
    jj_consume_token(90);
     if ((token.image.length() - 2) > 30) {
         messageArguments[0] = Integer.toString(getLine());
         messageArguments[1] = Integer.toString(30);
         String message = java.text.MessageFormat.format((Resource.getString("SE_PARSE_EXCEPTION_INVALID_USER_LABEL_LENGTH")), messageArguments);
         m_ParseException = new ParseException(message);
         throw m_ParseException;
     }
        {if (true) return token.image.substring(1, token.image.length() - 1);}
    throw new Error("Missing return statement in function");
  }


    /**
     * Initialize the parser by setting the character stream.
     *
     * @param cs the character stream to use from now on
     */
    public void initialize(CharStream cs) {
        // Replaces the vectors and clears both flags so that a reused parser starts from the same
        // state as a new one. The executor reference is kept.
        m_AttributePairList = new Vector();
        m_AttributeList = new Vector();
        m_DriveList = new Vector();

        m_SyntaxCheckOnly = false;
        m_ScriptCanceled = false;
        m_CharStream = cs;
        // ReInit resets the token manager, the current token, and the lookahead records, so no
        // token from the previous stream is reused.
        ReInit(cs);
    }

    /**
     * Get the current line number for the m_CharStream object.
     *
     * @return the current line number from the character stream
     */
    int getLine() {
        // Reports the line where the stream last stopped reading. After a lookahead this can be a
        // later token than the one being checked.
        return m_CharStream.getEndLine();
    }

    /**
     * Map a cache flush time to its modifier value.
     *
     * @param flushTime the cache flush time
     * @return the modifier value, or -1 if the time is not supported
     */
    private int getCacheFlushModifierValue(double flushTime) {
        // Compares with exact double equality. Every value listed is a decimal that a double holds
        // exactly, so 0.75 gives 3 and 3600.0 gives 14, while 0.3 matches nothing and gives -1.
        int modifier;
        if (flushTime == 0.0) {
            modifier = 0;
        } else if (flushTime == 0.25) {
            modifier = 1;
        } else if (flushTime == 0.5) {
            modifier = 2;
        } else if (flushTime == 0.75) {
            modifier = 3;
        } else if (flushTime == 1.0) {
            modifier = 4;
        } else if (flushTime == 1.5) {
            modifier = 5;
        } else if (flushTime == 2.0) {
            modifier = 6;
        } else if (flushTime == 5.0) {
            modifier = 7;
        } else if (flushTime == 10.0) {
            modifier = 8;
        } else if (flushTime == 20.0) {
            modifier = 9;
        } else if (flushTime == 60.0) {
            modifier = 10;
        } else if (flushTime == 120.0) {
            modifier = 11;
        } else if (flushTime == 300.0) {
            modifier = 12;
        } else if (flushTime == 1200.0) {
            modifier = 13;
        } else if (flushTime == 3600.0) {
            modifier = 14;
        } else {
            modifier = -1;
        }
        return modifier;
    }

  /**
   * Sets the token budget to xla and starts scanning from the current token without consuming
   * anything. jj_3_1 returns true on a mismatch, so the result is negated. jj_save then records
   * the attempt in slot 0 for error reporting.
   */
  private boolean jj_2_1(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_1();
    jj_save(0, xla);
    return retval;
  }

  /**
   * Runs a three-token scan for the manual create form and records it in slot 1.
   */
  private boolean jj_2_2(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_2();
    jj_save(1, xla);
    return retval;
  }

  /**
   * Runs a three-token scan for the create form that starts 12, 23, 24, and records it in slot 2.
   */
  private boolean jj_2_3(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_3();
    jj_save(2, xla);
    return retval;
  }

  /**
   * Slots 3 to 6 each hold one two-token test for the set forms, in the order that setStatement
   * tries them.
   */
  private boolean jj_2_4(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_4();
    jj_save(3, xla);
    return retval;
  }

  private boolean jj_2_5(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_5();
    jj_save(4, xla);
    return retval;
  }

  private boolean jj_2_6(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_6();
    jj_save(5, xla);
    return retval;
  }

  private boolean jj_2_7(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_7();
    jj_save(6, xla);
    return retval;
  }

  /**
   * Slots 7 and 8 record the two show lookaheads. Slots 9 to 11 record the number-then-102 tests
   * that NVSRAM values use.
   */
  private boolean jj_2_8(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_8();
    jj_save(7, xla);
    return retval;
  }

  private boolean jj_2_9(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_9();
    jj_save(8, xla);
    return retval;
  }

  private boolean jj_2_10(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_10();
    jj_save(9, xla);
    return retval;
  }

  private boolean jj_2_11(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_11();
    jj_save(10, xla);
    return retval;
  }

  private boolean jj_2_12(int xla) {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_12();
    jj_save(11, xla);
    return retval;
  }

  /**
   * Each scan routine returns true when a token does not match. The jj_la == 0 check ends the scan
   * with a match once the budget is used up on newly fetched tokens.
   */
  private boolean jj_3_6() {
    if (jj_3R_19()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  /**
   * Matches 14 followed by 22. With a budget of 2, the second match uses it all up, and the
   * routine reports a match.
   */
  private boolean jj_3R_21() {
    if (jj_scan_token(14)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(22)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3_10() {
    if (jj_3R_23()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(102)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3R_20() {
    if (jj_scan_token(13)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(24)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3_8() {
    if (jj_3R_21()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3_7() {
    if (jj_3R_20()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3R_27() {
    if (jj_scan_token(106)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3R_26() {
    if (jj_scan_token(84)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3_9() {
    if (jj_3R_22()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3_1() {
    if (jj_3R_14()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3_5() {
    if (jj_3R_18()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3_12() {
    if (jj_3R_23()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(102)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  /**
   * Tries kind 84 first. If that fails, it rewinds the scan position to xsp and tries kind 106, so
   * either kind counts as a number.
   */
  private boolean jj_3R_23() {
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_26()) {
    jj_scanpos = xsp;
    if (jj_3R_27()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    }
    else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3R_25() {
    if (jj_scan_token(20)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3R_18() {
    if (jj_scan_token(13)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(18)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3R_24() {
    if (jj_scan_token(19)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3R_22() {
    if (jj_scan_token(14)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(18)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3_11() {
    if (jj_3R_23()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(102)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3R_19() {
    if (jj_scan_token(13)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(23)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3_4() {
    if (jj_3R_17()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3_3() {
    if (jj_3R_16()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3R_17() {
    if (jj_scan_token(13)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(22)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3R_16() {
    if (jj_scan_token(12)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(23)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(24)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  /**
   * After 12 and 23, the third token may be 19 or 20. The scan position is saved so that the
   * second alternative restarts from the same token.
   */
  private boolean jj_3R_15() {
    if (jj_scan_token(12)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(23)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_24()) {
    jj_scanpos = xsp;
    if (jj_3R_25()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    }
    else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3R_14() {
    if (jj_scan_token(10)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(23)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private boolean jj_3_2() {
    if (jj_3R_15()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  /** Generated Token Manager. */
  public ScriptParserTokenManager token_source;
  /** Current token. */
  public Token token;
  /** Next token. */
  public Token jj_nt;
  /**
   * Caches the kind of the next token. A value of -1 means it has not been looked at since the
   * last consume.
   */
  private int jj_ntk;
  /**
   * jj_scanpos is the lookahead cursor. jj_lastpos is the furthest token fetched during this scan,
   * and the budget is spent only when the cursor reaches it.
   */
  private Token jj_scanpos, jj_lastpos;
  /**
   * Holds the tokens left in the current lookahead budget. It is decremented each time the scan
   * fetches past jj_lastpos.
   */
  private int jj_la;
  /** Whether we are looking ahead. */
  public boolean lookingAhead = false;
  private boolean jj_semLA;
  /**
   * Incremented once for each consumed token. Choice points and lookahead records are tagged with
   * it to tell whether they apply to the current position.
   */
  private int jj_gen;
  /**
   * For each of the 47 choice points, holds the generation at which it was last stamped. Only
   * stamps that equal the current jj_gen count in an error report.
   */
  private final int[] jj_la1 = new int[47];
  /**
   * These tables, together with the three that follow, hold a bit set per choice point. A set bit
   * j in jj_la1_k[i] means token kind 32*k + j was acceptable at choice point i.
   */
  private final int[] jj_la1_0 = {0x37c00,0x37c00,0x30000000,0x400,0x1000,0x2000,0x4000,0x180000,0x0,0x180000,
      0x6000000,0x0,0x0,0x0,0x40000000,0x0,0x0,0x0,0x40000000,0x0,
      0x0,0x0,0x0,0x0,0x0,0x0,0x0,0x0,0x0,0x0,
      0x0,0x0,0x0,0x0,0x0,0x0,0x0,0x40000000,0x40000000,0x0,
      0x0,0x0,0x0,0x0,0x0,0x0,0x0,};
  private final int[] jj_la1_1 = {0x0,0x0,0x0,0x0,0x0,0x0,0x0,0x0,0x60,0x0,
      0x0,0x0,0x0,0x0,0x211,0x0,0x0,0x0,0x211,0x801c1284,
      0x200000,0x0,0x0,0x0,0x801c1284,0x4000a004,0x0,0x1800000,0x4000a004,0x10010004,
      0x0,0x20000,0x10010004,0x0,0x2000000,0x40a,0x40a,0x10,0x10,0x1,
      0x1,0x1,0x0,0x0,0x0,0xc000000,0x0,};
  private final int[] jj_la1_2 = {0x0,0x0,0x0,0x0,0x0,0x0,0x0,0x0,0x0,0x0,
      0x0,0xc000000,0x100000,0x100000,0x60000,0x100000,0x100000,0x100000,0x60000,0x420,
      0x100000,0x100000,0x100000,0x100000,0x420,0x102da,0x100000,0x3001,0x102da,0x4908,
      0x900000,0x0,0x4908,0x8,0x0,0x80000,0x80000,0x60000,0x60000,0x0,
      0x0,0x0,0x100000,0x100000,0x100000,0x900000,0x100000,};
  private final int[] jj_la1_3 = {0x0,0x0,0x0,0x0,0x0,0x0,0x0,0x0,0x0,0x0,
      0x0,0x0,0x400,0x400,0x0,0x400,0x400,0x400,0x0,0x0,
      0x0,0x400,0x400,0x400,0x0,0x0,0x400,0x0,0x0,0x0,
      0x0,0x0,0x0,0x0,0x0,0x0,0x0,0x0,0x0,0x0,
      0x0,0x0,0x400,0x400,0x400,0x0,0x400,};
  /**
   * Holds one record chain per lookahead routine, 12 in all. jj_save fills them, and
   * jj_rescan_token replays them.
   */
  private final JJCalls[] jj_2_rtns = new JJCalls[12];
  /**
   * While true, jj_scan_token reports each token it checks to jj_add_error_token instead of only
   * matching it.
   */
  private boolean jj_rescan = false;
  /**
   * Counts consumed tokens between prunings of the lookahead records.
   */
  private int jj_gc = 0;

  /** Constructor with CharStream. */
  public ScriptParser(CharStream stream) {
    // Starts with an empty current token, so the first consume or peek fetches from the token
    // manager. Every choice-point stamp starts at -1, which never equals a generation.
    token_source = new ScriptParserTokenManager(stream);
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 47; i++) jj_la1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
  }

  /** Reinitialise. */
  public void ReInit(CharStream stream) {
    // Resets the same state as the constructor, but keeps the existing token manager and points it
    // at the new stream.
    token_source.ReInit(stream);
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 47; i++) jj_la1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
  }

  /** Constructor with generated Token Manager. */
  public ScriptParser(ScriptParserTokenManager tm) {
    // Uses the given token manager as is, with the rest of the state reset as in the stream
    // constructor.
    token_source = tm;
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 47; i++) jj_la1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
  }

  /** Reinitialise. */
  public void ReInit(ScriptParserTokenManager tm) {
    // Swaps in another token manager and clears all token and lookahead state.
    token_source = tm;
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 47; i++) jj_la1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJCalls();
  }

  /**
   * Advances to the next token, reusing one already fetched by a lookahead if there is one. If the
   * kind matches, it counts a generation and returns that token. Otherwise it restores the
   * previous token and throws with kind set to the expected one.
   */
  private Token jj_consume_token(int kind) throws ParseException {
    Token oldToken;
    if ((oldToken = token).next != null) token = token.next;
    else token = token.next = token_source.getNextToken();
    jj_ntk = -1;
    if (token.kind == kind) {
      jj_gen++;
      // After more than 100 consumes, it drops the start token from records older than the current
      // generation, so that tokens already passed are not held by them.
      if (++jj_gc > 100) {
        jj_gc = 0;
        for (int i = 0; i < jj_2_rtns.length; i++) {
          JJCalls c = jj_2_rtns[i];
          while (c != null) {
            if (c.gen < jj_gen) c.first = null;
            c = c.next;
          }
        }
      }
      return token;
    }
    // Restoring the token makes the ParseException point at the last accepted token, not at the
    // rejected one.
    token = oldToken;
    jj_kind = kind;
    throw generateParseException();
  }

  private boolean jj_scan_token(int kind) {
    // Only a step past jj_lastpos costs budget. Steps behind it move over tokens already fetched
    // in this scan.
    if (jj_scanpos == jj_lastpos) {
      jj_la--;
      if (jj_scanpos.next == null) {
        jj_lastpos = jj_scanpos = jj_scanpos.next = token_source.getNextToken();
      } else {
        jj_lastpos = jj_scanpos = jj_scanpos.next;
      }
    } else {
      jj_scanpos = jj_scanpos.next;
    }
    // During a rescan, it counts how many tokens the scan position is past the current token. That
    // count is the position given to jj_add_error_token.
    if (jj_rescan) {
      int i = 0; Token tok = token;
      while (tok != null && tok != jj_scanpos) { i++; tok = tok.next; }
      if (tok != null) jj_add_error_token(kind, i);
    }
    // Returns true for a mismatch, the same convention the scan routines use.
    if (jj_scanpos.kind != kind) return true;
    return false;
  }


/** Get the next Token. */
  final public Token getNextToken() {
    // Consumes a token without checking its kind, and counts a generation just as a successful
    // jj_consume_token does.
    if (token.next != null) token = token.next;
    else token = token.next = token_source.getNextToken();
    jj_ntk = -1;
    jj_gen++;
    return token;
  }

/** Get the specific Token. */
  final public Token getToken(int index) {
    // Index 0 gives the current token and 1 the next one, with tokens fetched as needed. While
    // lookingAhead is set, counting starts from the scan position instead.
    Token t = lookingAhead ? jj_scanpos : token;
    for (int i = 0; i < index; i++) {
      if (t.next != null) t = t.next;
      else t = t.next = token_source.getNextToken();
    }
    return t;
  }

  /**
   * Peeks at the next token's kind and caches it in jj_ntk. If no token follows the current one
   * yet, it fetches one and links it in.
   */
  private int jj_ntk() {
    if ((jj_nt=token.next) == null)
      return (jj_ntk = (token.next=token_source.getNextToken()).kind);
    else
      return (jj_ntk = jj_nt.kind);
  }

  /**
   * Holds the distinct sequences of expected kinds gathered for one error report.
   */
  private java.util.Vector jj_expentries = new java.util.Vector();
  private int[] jj_expentry;
  private int jj_kind = -1;
  /**
   * Builds the current sequence of expected kinds along a lookahead path. Positions from 100
   * onward are ignored.
   */
  private int[] jj_lasttokens = new int[100];
  private int jj_endpos;

  /**
   * Appends a kind when pos is one past the current end. Otherwise it stores the sequence built so
   * far as a new entry, unless an identical one exists, and restarts from pos.
   */
  private void jj_add_error_token(int kind, int pos) {
    if (pos >= 100) return;
    // For example, positions 1 and 2 build the sequence [a, b]. A later position of 1 stores [a,
    // b] and starts a new sequence with one element.
    if (pos == jj_endpos + 1) {
      jj_lasttokens[jj_endpos++] = kind;
    } else if (jj_endpos != 0) {
      jj_expentry = new int[jj_endpos];
      for (int i = 0; i < jj_endpos; i++) {
        jj_expentry[i] = jj_lasttokens[i];
      }
      // The duplicate check compares length first, then each kind, so only exact repeats are
      // skipped.
      boolean exists = false;
      for (java.util.Enumeration e = jj_expentries.elements(); e.hasMoreElements();) {
        int[] oldentry = (int[])(e.nextElement());
        if (oldentry.length == jj_expentry.length) {
          exists = true;
          for (int i = 0; i < jj_expentry.length; i++) {
            if (oldentry[i] != jj_expentry[i]) {
              exists = false;
              break;
            }
          }
          if (exists) break;
        }
      }
      if (!exists) jj_expentries.addElement(jj_expentry);
      // When pos is 0, as in the final call from generateParseException, only the pending sequence
      // is stored and nothing new starts.
      if (pos != 0) jj_lasttokens[(jj_endpos = pos) - 1] = kind;
    }
  }

  /** Generate ParseException. */
  final public ParseException generateParseException() {
    // Collects every kind that was acceptable where parsing stopped. It then replays the
    // lookaheads to add sequences of several tokens, and wraps the result with the last consumed
    // token and the token images.
    jj_expentries.removeAllElements();
    boolean[] la1tokens = new boolean[107];
    for (int i = 0; i < 107; i++) {
      la1tokens[i] = false;
    }
    // The kind passed to a failed jj_consume_token is expected directly. A value of -1, from a
    // default branch, adds nothing.
    if (jj_kind >= 0) {
      la1tokens[jj_kind] = true;
      jj_kind = -1;
    }
    // Only choice points stamped at the current generation count, because they were reached at the
    // token that failed. Each set bit marks one kind.
    for (int i = 0; i < 47; i++) {
      if (jj_la1[i] == jj_gen) {
        for (int j = 0; j < 32; j++) {
          if ((jj_la1_0[i] & (1<<j)) != 0) {
            la1tokens[j] = true;
          }
          if ((jj_la1_1[i] & (1<<j)) != 0) {
            la1tokens[32+j] = true;
          }
          if ((jj_la1_2[i] & (1<<j)) != 0) {
            la1tokens[64+j] = true;
          }
          if ((jj_la1_3[i] & (1<<j)) != 0) {
            la1tokens[96+j] = true;
          }
        }
      }
    }
    for (int i = 0; i < 107; i++) {
      if (la1tokens[i]) {
        jj_expentry = new int[1];
        jj_expentry[0] = i;
        jj_expentries.addElement(jj_expentry);
      }
    }
    // Clears the pending sequence so the replayed lookaheads start their sequences from position
    // zero.
    jj_endpos = 0;
    jj_rescan_token();
    // Position 0 cannot extend any sequence, so this call stores the last pending one.
    jj_add_error_token(0, 0);
    int[][] exptokseq = new int[jj_expentries.size()][];
    for (int i = 0; i < jj_expentries.size(); i++) {
      exptokseq[i] = (int[])jj_expentries.elementAt(i);
    }
    return new ParseException(token, exptokseq, tokenImage);
  }

  /** Enable tracing. */
  final public void enable_tracing() {
  }

  /** Disable tracing. */
  final public void disable_tracing() {
  }

  /**
   * Replays each recorded lookahead whose gen is later than the current generation, meaning its
   * scan reached beyond the failing position. Each replay starts from its saved token and budget
   * with reporting turned on.
   */
  private void jj_rescan_token() {
    jj_rescan = true;
    for (int i = 0; i < 12; i++) {
    JJCalls p = jj_2_rtns[i];
    do {
      if (p.gen > jj_gen) {
        jj_la = p.arg; jj_lastpos = jj_scanpos = p.first;
        switch (i) {
          case 0: jj_3_1(); break;
          case 1: jj_3_2(); break;
          case 2: jj_3_3(); break;
          case 3: jj_3_4(); break;
          case 4: jj_3_5(); break;
          case 5: jj_3_6(); break;
          case 6: jj_3_7(); break;
          case 7: jj_3_8(); break;
          case 8: jj_3_9(); break;
          case 9: jj_3_10(); break;
          case 10: jj_3_11(); break;
          case 11: jj_3_12(); break;
        }
      }
      p = p.next;
    } while (p != null);
    }
    jj_rescan = false;
  }

  /**
   * Finds the first record in the slot's chain that no longer covers the current position, adding
   * a new record if every one does. It then fills that record.
   */
  private void jj_save(int index, int xla) {
    JJCalls p = jj_2_rtns[index];
    while (p.gen > jj_gen) {
      if (p.next == null) { p = p.next = new JJCalls(); break; }
      p = p.next;
    }
    // gen is how far the scan reached. With xla of 2, a full scan leaves jj_la at 0, giving jj_gen
    // + 2. A miss on the first token leaves 1, giving jj_gen + 1.
    p.gen = jj_gen + xla - jj_la; p.first = token; p.arg = xla;
  }

  /**
   * One saved lookahead attempt. gen is the last generation it covers, first is the token it
   * started from, arg is its budget, and next links to other attempts in the same slot.
   */
  static final class JJCalls {
    int gen;
    Token first;
    int arg;
    JJCalls next;
  }

}
