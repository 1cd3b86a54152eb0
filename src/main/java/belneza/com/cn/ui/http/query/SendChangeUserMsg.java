package belneza.com.cn.ui.http.query;

/**
 * Only id is marked required. sex and age go out as 0 if left unset.
 */
public class SendChangeUserMsg{

	/**用户id(必填)*/
	public int id;
	/**真实姓名*/
	public String rname;
	/**昵称*/
	public String uname;
	/**头像*/
	public String pic;
	/**生日*/
	public String birthday;
	/**性别*/
	public int sex;
	/**年龄*/
	public int age;
	/**城市*/
	public String city;
	/**邮箱*/
	public String email;
}
